package unnamed;

/**
 * Listener of a RangeSeekBar. min and max are the selected bounds in milliseconds; action is 0
 * when a thumb is pressed, 1 when it is released and 2 while it moves; thumb is 1 for the left
 * (min) thumb and 2 for the right (max) one.
 */
public interface RangeChangeListener {
    void onRangeChanged(long min, int action, long max, int thumb);
}
