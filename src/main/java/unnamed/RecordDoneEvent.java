package unnamed;

/**
 * Posted when a screen recording was written to path.
 */
public class RecordDoneEvent {
    public String path;

    public RecordDoneEvent() {
    }

    public RecordDoneEvent(String path) {
        this.path = path;
    }
}
