package unnamed;

/**
 * Stand-in for the media player's Timeline: windows in order. EMPTY has none; a timeline of n
 * windows moves between them by the repeat mode (0 off, 1 one, 2 all).
 */
public class MediaTimeline {
    public static final MediaTimeline EMPTY = new MediaTimeline(0);

    public final int windowCount;

    public MediaTimeline(int windowCount) {
        this.windowCount = windowCount;
    }

    public boolean isEmpty() {
        return windowCount == 0;
    }

    /** Fills the window (not seekable, static, not live: this timeline has no media details). */
    public TimelineWindow getWindow(int index, TimelineWindow window, long positionProjectionUs) {
        TimelineWindow out = window != null ? window : new TimelineWindow();
        out.seekable = false;
        out.dynamic = false;
        out.live = false;
        return out;
    }

    public int getNextWindowIndex(int index, int repeatMode, boolean shuffle) {
        if (repeatMode == 1) {
            return index;
        }
        if (index + 1 < windowCount) {
            return index + 1;
        }
        return repeatMode == 2 && windowCount > 0 ? 0 : -1;
    }

    public int getPreviousWindowIndex(int index, int repeatMode, boolean shuffle) {
        if (repeatMode == 1) {
            return index;
        }
        if (index - 1 >= 0) {
            return index - 1;
        }
        return repeatMode == 2 && windowCount > 0 ? windowCount - 1 : -1;
    }
}
