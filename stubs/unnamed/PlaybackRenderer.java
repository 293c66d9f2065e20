package unnamed;

/**
 * Stand-in for ExoPlayer's Renderer.
 */
public interface PlaybackRenderer {
}
