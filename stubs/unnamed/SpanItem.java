package unnamed;

/**
 * Stand-in for one Compose text range item type (SpanItem), told apart by its class.
 */
public class SpanItem {
}
