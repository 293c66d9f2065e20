/*
 * Abstract base for per-surface render state: a frame counter, readiness flags, vertex and
 * texture-matrix buffers, and rotation; its constructor passes 12 and the context to TypedHolder.
 */
package unnamed;

public abstract class SurfaceRenderState extends TypedHolder {
    public int frameIndex;
    public boolean hasFrame;
    public boolean isReady;
    public final VertexBuffer vertexBuffer = new VertexBuffer(BufferDefaults.INITIAL);
    public final VertexBuffer textureMatrix = new VertexBuffer(4);
    public int rotation;

    public SurfaceRenderState(RenderContext context) {
        super(12, context);
    }
}
