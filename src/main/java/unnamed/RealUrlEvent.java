package unnamed;

/**
 * Carries the playable URL resolved for a track. Posted on the app's event bus.
 */
public class RealUrlEvent {
    public String url;

    public RealUrlEvent() {
    }

    public RealUrlEvent(String url) {
        this.url = url;
    }
}
