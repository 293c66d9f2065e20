package unnamed;

/**
 * Posted after the card's music changed.
 */
public class MusicUpdatedEvent {
}
