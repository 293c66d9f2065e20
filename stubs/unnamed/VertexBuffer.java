package unnamed;

/**
 * Stand-in for the renderer's growable float buffer (vertex or texture-matrix data) that
 * SurfaceRenderState allocates with an initial capacity.
 */
public final class VertexBuffer {
    public float[] data;
    public int size;

    public VertexBuffer(int capacity) {
        data = new float[capacity];
    }
}
