package unnamed;

/** Stand-in for a listener of an engine's events. */
public interface EngineListener {
    void onEngineEvent(EngineEvent event);
}
