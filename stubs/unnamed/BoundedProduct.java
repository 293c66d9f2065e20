package unnamed;

/**
 * Stand-in for Compose's vectorized infinite-repeatable spec: the inner animation and how it
 * repeats.
 */
public final class BoundedProduct implements Product {
    public final Product animation;
    public final int repeatMode;

    public BoundedProduct(Product animation, int repeatMode) {
        this.animation = animation;
        this.repeatMode = repeatMode;
    }
}
