package unnamed;

/**
 * Stand-in for the Compose drag callback (change, dragAmount) that pointer lambdas forward to.
 */
public interface PointerCallback {
    Object invoke(PointerChange change, PackedOffset offset);
}
