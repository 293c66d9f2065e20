package unnamed;

/**
 * Stand-in for a video SDK's progress listener (not on the class path).
 * A video progress listener: called with the position and the duration (the mobile-ads video
 * listener shares this name).
 */
public interface VideoListener {
    void onUpdate(int position, int duration);
}
