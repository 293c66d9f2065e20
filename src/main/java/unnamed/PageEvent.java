package unnamed;

/**
 * Posted when the pages of a card changed.
 */
public class PageEvent {
}
