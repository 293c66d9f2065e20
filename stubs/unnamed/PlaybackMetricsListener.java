package unnamed;

/**
 * Stand-in for ExoPlayer's MediaMetricsListener: keeps the formats seen per session until they are
 * reported.
 */
public class PlaybackMetricsListener {
    public SessionTracker sessionTracker = new SessionTracker();
    public Object pendingVideoFormat;
    public Object pendingAudioFormat;
    public Object pendingTextFormat;

    public void handleEvent(ListenerEvent event, WrappedEvent events) {
    }

    /** Stand-in for DefaultPlaybackSessionManager. */
    public static class SessionTracker {
        public String getSessionId(Object timeline, PeriodId periodId) {
            return String.valueOf(System.identityHashCode(periodId));
        }
    }
}
