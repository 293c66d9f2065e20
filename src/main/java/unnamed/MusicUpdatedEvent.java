package unnamed;

/**
 * Posted after the card's music changed.
 * It is a {@link MusicChangedEvent}, which the share screen listens for.
 */
public class MusicUpdatedEvent extends MusicChangedEvent {
}
