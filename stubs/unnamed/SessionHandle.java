package unnamed;

/**
 * Stand-in for ExoPlayer's internal DRM session reference that a sample queue releases.
 */
public interface SessionHandle {
    void release(EventDispatcher eventDispatcher);
}
