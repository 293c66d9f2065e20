package unnamed;

/**
 * Stand-in for the ads SDK's listener of the device's media volume (0..1) that a VolumeObserver
 * notifies.
 */
public interface VolumeChangeListener {
    void onVolumeChanged(float volume);
}
