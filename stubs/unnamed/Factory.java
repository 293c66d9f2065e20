package unnamed;

/**
 * Stand-in for Compose's AnimationSpec: it makes the animation (Product) for a request (the value
 * converter).
 */
public interface Factory {
    Product create(Request request);
}
