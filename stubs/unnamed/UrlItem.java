package unnamed;

/**
 * Stand-in for one Compose text range item type (UrlItem), told apart by its class.
 */
public class UrlItem {
}
