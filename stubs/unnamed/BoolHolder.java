package unnamed;

/**
 * Stand-in for kotlin's Ref.BooleanRef: a mutable boolean captured by a lambda.
 */
public final class BoolHolder {
    public boolean value;

    public BoolHolder(boolean value) {
        this.value = value;
    }
}
