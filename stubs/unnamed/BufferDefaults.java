package unnamed;

/**
 * Stand-in for the renderer's buffer sizes: INITIAL is the capacity a new vertex buffer starts
 * with.
 */
public final class BufferDefaults {
    public static final int INITIAL = 16;

    private BufferDefaults() {
    }
}
