package unnamed;

import java.nio.ByteBuffer;

/**
 * Stand-in for Glide's StandardGifDecoder as the GIF resource measures and clears it: the GIF's
 * data, its current block buffer and its pixel buffer.
 */
public class FrameDecoder {
    public ByteBuffer data = ByteBuffer.allocate(0);
    public byte[] block = new byte[256];
    public int[] pixels = new int[0];

    /** Lets go of the GIF's data and buffers. */
    public void clear() {
        data = ByteBuffer.allocate(0);
        pixels = new int[0];
    }
}
