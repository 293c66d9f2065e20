package unnamed;

/**
 * Stand-in for Compose's ripple color provider.
 */
public interface ColorSource {
}
