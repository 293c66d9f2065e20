package unnamed;

/**
 * Stand-in for the video renderer's context that SurfaceRenderState keeps as its payload: its
 * callers use no member of it.
 */
public final class RenderContext {
}
