package unnamed;

/**
 * Stand-in for the ads SDK's "resumed" call (not on the class path) that
 * PlayerEventListenerSet hands to each of its listeners.
 */
public final class ResumeEvents implements ListenerEvent {
    public static final ResumeEvents RESUMED = new ResumeEvents();

    private ResumeEvents() {
    }
}
