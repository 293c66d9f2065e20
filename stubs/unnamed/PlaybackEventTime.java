package unnamed;

/**
 * Stand-in for ExoPlayer's AnalyticsListener.EventTime: the timeline and period an event belongs
 * to.
 */
public final class PlaybackEventTime {
    public Object timeline;
    public PeriodId periodId;
}
