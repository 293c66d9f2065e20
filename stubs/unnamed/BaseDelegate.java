package unnamed;

/**
 * Stand-in for the delegate base type that an AbstractDelegate resolves to.
 */
public abstract class BaseDelegate {
}
