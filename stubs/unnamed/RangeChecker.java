package unnamed;

/**
 * Stand-in for ExoPlayer's Subtitle as the merged classes implement it: the index of the next
 * event after a time, an event's time, and how many events there are.
 */
public interface RangeChecker {
    int checkRange(long timeUs);

    long resolveOffset(int index);

    int getFormat();
}
