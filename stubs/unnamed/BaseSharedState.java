package unnamed;

/**
 * Stand-in for a library's base of shared state holders (not on the class path); AbstractSharedState
 * builds on it. Nothing calls members of it.
 */
public abstract class BaseSharedState {
}
