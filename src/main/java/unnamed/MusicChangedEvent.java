package unnamed;

/**
 * Heard by the share screen; posted as {@link RealUrlEvent} with the playable URL resolved for the
 * card's music.
 */
public class MusicChangedEvent {
}
