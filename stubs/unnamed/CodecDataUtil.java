package unnamed;

/**
 * Stand-in for ExoPlayer's CodecSpecificDataUtil constants used by the caption reader.
 */
public final class CodecDataUtil {
    /** The NAL start code. */
    public static final byte[] SHARED_BYTES = {0, 0, 0, 1};

    private CodecDataUtil() {
    }
}
