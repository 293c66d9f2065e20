package unnamed;

/**
 * Carries the playable URL resolved for a track. Posted on the app's event bus, as
 * {@link RealUrlEvent}.
 */
public class MusicUrlEvent extends MusicChangedEvent {
    public String url;
}
