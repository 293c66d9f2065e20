package unnamed;

/**
 * Stand-in for ExoPlayer's internal renderer event dispatcher: the handler that events are posted
 * on, or null when nobody listens.
 */
public class EventDispatcher {
    public Object handler;
    /** The audio renderer's listener that posted events reach (PostRunnable), or null. */
    public com.google.android.exoplayer2.audio.AudioRendererEventListener listener;
    /** The event source, scheduler and clock a ContextRouter makes it with (null otherwise). */
    public EventSource source;
    public io.reactivex.Scheduler scheduler;
    public TimeSource clock;

    public EventDispatcher() {
    }

    public EventDispatcher(EventSource source, io.reactivex.Scheduler scheduler, TimeSource clock) {
        this.source = source;
        this.scheduler = scheduler;
        this.clock = clock;
    }
}
