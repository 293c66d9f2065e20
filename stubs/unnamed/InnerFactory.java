package unnamed;

/**
 * Stand-in for Compose's duration-based AnimationSpec, the one a BoundedFactory repeats.
 */
public interface InnerFactory {
    Product create(Request request);
}
