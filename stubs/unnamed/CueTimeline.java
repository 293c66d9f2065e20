package unnamed;

import java.util.List;

/**
 * Stand-in for ExoPlayer's subtitle interface under the names the merged classes use: the event
 * times of a subtitle and the cues shown at a time.
 */
public interface CueTimeline {
    /** Index of the first event after the time, or -1 if there is none. */
    int getPosition(long timeUs);

    int getEventTimeCount();

    long getEventTime(int index);

    /** The cues shown at the time. */
    List asList(long timeUs);
}
