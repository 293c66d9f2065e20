package unnamed;

/**
 * Stand-in for one Compose text range item type (ParagraphItem), told apart by its class.
 */
public class ParagraphItem {
}
