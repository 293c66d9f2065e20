package unnamed;

/**
 * Stand-in for ExoPlayer's renderer event listener (audio or video).
 */
public interface RendererListener {
}
