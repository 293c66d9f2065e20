package unnamed;

/**
 * Posted after a guest change that alters the card's guest figures.
 */
public class CardUpdateEvent {
}
