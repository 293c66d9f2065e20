package unnamed;

/**
 * Posted after a track was saved to the user's music. It is a {@link MusicPlayStateEvent}, which
 * the upload list hears, and reloads.
 */
public class MusicUpdatedEvent extends MusicPlayStateEvent {
}
