package unnamed;

/** Stand-in for one event an engine reports to its listeners. */
public final class EngineEvent {
    public final int type;

    public EngineEvent(int type) {
        this.type = type;
    }
}
