package unnamed;

/**
 * Carries the path of a picked or recorded audio file. Posted on the app's event bus.
 */
public class MusicPickEvent {
    public String path;

    public MusicPickEvent() {
    }

    public MusicPickEvent(String path) {
        this.path = path;
    }
}
