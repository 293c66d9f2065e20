package unnamed;

/**
 * Stand-in for protobuf's Utf8.Processor: the way UTF-8 is encoded and decoded, chosen once
 * (Utf8Utils.STRATEGY).
 */
public abstract class Strategy {
    /** Whether the bytes from index to limit are well-formed UTF-8. */
    public boolean isValidUtf8(byte[] bytes, int index, int limit) {
        java.nio.charset.CharsetDecoder decoder = java.nio.charset.StandardCharsets.UTF_8.newDecoder();
        try {
            decoder.decode(java.nio.ByteBuffer.wrap(bytes, index, limit - index));
            return true;
        } catch (java.nio.charset.CharacterCodingException e) {
            return false;
        }
    }
}
