package unnamed;

/**
 * Stand-in for a media library buffer-backed source (kind chosen by the caller).
 */
public class BufferSource implements g96 {
    public final int kind;

    public BufferSource(int kind) {
        this.kind = kind;
    }
}
