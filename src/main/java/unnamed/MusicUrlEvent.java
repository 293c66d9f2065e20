package unnamed;

/**
 * Carries the playable URL resolved for a track. Posted on the app's event bus.
 */
public class MusicUrlEvent {
    public String url;

    public MusicUrlEvent() {
    }

    public MusicUrlEvent(String url) {
        this.url = url;
    }
}
