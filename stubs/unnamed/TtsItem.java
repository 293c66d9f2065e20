package unnamed;

/**
 * Stand-in for one Compose text range item type (TtsItem), told apart by its class.
 */
public class TtsItem {
}
