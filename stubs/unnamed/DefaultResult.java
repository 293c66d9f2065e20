package unnamed;

/**
 * Stand-in for the default (empty) result that ObjectSupplier kind 0 supplies.
 */
public class DefaultResult {
}
