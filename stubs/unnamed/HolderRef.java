package unnamed;

/**
 * Stand-in for Kotlin's Ref.ObjectRef as Compose code names it: one mutable value shared with a
 * lambda.
 */
public final class HolderRef {
    public Object value;
}
