package unnamed;

/**
 * Stand-in for a camera zoom slider listener.
 */
public interface ad9 {
    void onSliderChanged(float value);
}
