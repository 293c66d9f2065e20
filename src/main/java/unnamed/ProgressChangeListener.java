package unnamed;

/**
 * Told a new progress value (0 to 1) of a progress indicator's owner.
 */
public interface ProgressChangeListener {
    void onProgressChanged(float value);
}
