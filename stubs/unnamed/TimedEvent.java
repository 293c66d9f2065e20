package unnamed;

/** Stand-in for an engine's timed event: its kind and payload. */
public final class TimedEvent {
    public final int type;
    public final Object payload;

    public TimedEvent(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
