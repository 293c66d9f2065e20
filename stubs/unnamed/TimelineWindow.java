package unnamed;

/**
 * Stand-in for the media player's Timeline.Window: the flags of one window of a timeline.
 */
public final class TimelineWindow {
    public boolean seekable;
    public boolean dynamic;
    public boolean live;

    public boolean isLive() {
        return live;
    }
}
