package unnamed;

/**
 * Stand-in for Kotlin's Ref.FloatRef as Compose code names it: one float shared with a lambda.
 */
public final class FloatRef {
    public float value;
}
