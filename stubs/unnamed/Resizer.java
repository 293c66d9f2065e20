package unnamed;

/**
 * Stand-in for ExoPlayer's internal sample queue: its DRM session, format and event dispatcher.
 */
public class Resizer {
    public SessionHandle session;
    public Object format;
    public EventDispatcher eventDispatcher;
    public int writeIndex;

    /** Forgets the queued samples; resetUpstreamFormat also drops the format. */
    public void reset(boolean resetUpstreamFormat) {
        writeIndex = 0;
        if (resetUpstreamFormat) {
            format = null;
        }
    }
}
