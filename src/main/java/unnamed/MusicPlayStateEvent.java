package unnamed;

/**
 * Heard by the upload list, which then reloads; posted as {@link MusicUpdatedEvent} when a track
 * was saved.
 */
public class MusicPlayStateEvent {
}
