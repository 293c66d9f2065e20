package unnamed;

/**
 * Stand-in for kotlin's Ref.FloatRef: a mutable float captured by a lambda.
 */
public final class FloatHolder {
    public float value;
}
