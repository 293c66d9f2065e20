package unnamed;

/**
 * Stand-in for a generated provider that wraps another one; kind picks the generated case.
 */
public class ProviderFactory {
    public final Object source;
    public final int kind;

    public ProviderFactory(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
