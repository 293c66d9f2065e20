package unnamed;

/**
 * Stand-in for ExoPlayer's MediaSource.MediaPeriodId.
 */
public final class PeriodId {
}
