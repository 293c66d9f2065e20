package unnamed;

/**
 * Stand-in for a merged library provider wrapper known by its shrunk name (kind 3 wraps a mapper).
 */
public class i11 implements bz1 {
    public final int kind;
    public final Object delegate;

    public i11(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }
}
