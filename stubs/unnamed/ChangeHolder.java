package unnamed;

/**
 * Stand-in for a library's pending change: a kind and a value, applied together.
 */
public class ChangeHolder {
    public int kind;
    public Object value;
    public Object applied;

    public void apply(int kind, Object value) {
        this.kind = kind;
        this.applied = value;
    }
}
