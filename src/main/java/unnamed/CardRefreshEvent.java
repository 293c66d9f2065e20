package unnamed;

/**
 * Asks card screens to reload (e.g. after a purchase).
 */
public class CardRefreshEvent {
}
