package unnamed;

/**
 * Stand-in for androidx AutoScrollHelper.ClampedScroller: the ramp-up/ramp-down timing of an
 * edge auto-scroll and its gain at a given time.
 */
public final class ScrollRamp {
    public long startTime = Long.MIN_VALUE;
    public long releaseStart = -1L;
    public long holdEnd;
    public float sustainLevel;
    public int rampUpDuration = 500;
    public int releaseDuration = 500;
    public float endLevel;

    /** 0 at the start, rising to 1 over the ramp-up, then falling back after the release. */
    public float gainAt(long now) {
        if (now < startTime) {
            return 0.0f;
        }
        if (releaseStart < 0 || now < releaseStart) {
            float t = (now - startTime) / (float) rampUpDuration;
            return Math.max(0.0f, Math.min(1.0f, t)) * 0.5f;
        }
        float t = (now - releaseStart) / (float) releaseDuration;
        return (1.0f - sustainLevel) + sustainLevel * Math.max(0.0f, Math.min(1.0f, t));
    }
}
