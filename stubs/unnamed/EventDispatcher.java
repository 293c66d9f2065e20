package unnamed;

/**
 * Stand-in for ExoPlayer's internal renderer event dispatcher: the handler that events are posted
 * on, or null when nobody listens.
 */
public class EventDispatcher {
    public Object handler;
    /** The audio renderer's listener that posted events reach (PostRunnable), or null. */
    public com.google.android.exoplayer2.audio.AudioRendererEventListener listener;
}
