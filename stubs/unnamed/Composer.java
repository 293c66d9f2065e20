package unnamed;

/**
 * Stand-in for Jetpack Compose's Composer under its readable name; the same interface as an0.
 */
public interface Composer extends an0 {
}
