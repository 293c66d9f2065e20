/*
 * Keeps a private copy of a byte range together with the ByteSink it was given.
 */
package unnamed;

public final class ByteSliceStream implements ByteSink, CipherParams {
    public final byte[] bytes;
    public final ByteSink delegate;

    public ByteSliceStream(ByteSink sink, byte[] data) {
        this(sink, data, 0, data.length);
    }

    public ByteSliceStream(ByteSink sink, byte[] data, int offset, int length) {
        this.bytes = new byte[length];
        this.delegate = sink;
        // Copies data[offset..offset+length-1]; later changes to the caller's array do not reach
        // bytes.
        System.arraycopy(data, offset, this.bytes, 0, length);
    }
}
