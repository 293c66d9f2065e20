package unnamed;

/**
 * Stand-in for ExoPlayer's video renderer made by a RendererBuilder.
 */
public class BuiltRenderer implements PlaybackRenderer {
    public final RendererBuilder builder;

    public BuiltRenderer(RendererBuilder builder) {
        this.builder = builder;
    }
}
