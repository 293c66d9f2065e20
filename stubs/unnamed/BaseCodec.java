package unnamed;

import java.io.IOException;

/**
 * Stand-in for Guava's StandardBaseEncoding: an alphabet and an optional padding character.
 * Subclasses encode whole chunks quickly; the partial last chunk and the padding are handled
 * here.
 */
public abstract class BaseCodec {
    public final CodecAlphabet alphabet;
    public final Character paddingChar;

    public BaseCodec(CodecAlphabet alphabet, Character paddingChar) {
        this.alphabet = alphabet;
        this.paddingChar = paddingChar;
    }

    public abstract void encode(StringBuilder target, byte[] bytes, int length) throws IOException;

    public abstract int decode(byte[] target, CharSequence chars) throws CodecDecodingException;

    public abstract BaseCodec withAlphabet(CodecAlphabet alphabet, Character paddingChar);

    /** The whole of bytes, encoded. */
    public final String encode(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        try {
            encode(out, bytes, bytes.length);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return out.toString();
    }

    /** The bytes that chars encode. */
    public final byte[] decode(CharSequence chars) throws CodecDecodingException {
        byte[] buffer = new byte[(int) ((long) alphabet.bitsPerChar * chars.length() / 8L)];
        int length = decode(buffer, chars);
        byte[] result = new byte[length];
        System.arraycopy(buffer, 0, result, 0, length);
        return result;
    }

    /** Encodes the last, partial chunk of len bytes at off, then pads it to a whole chunk. */
    public final void encodeChunkTo(StringBuilder target, byte[] bytes, int off, int len) {
        long bitBuffer = 0;
        for (int i = 0; i < len; i++) {
            bitBuffer |= bytes[off + i] & 0xFF;
            bitBuffer <<= 8;
        }
        int bitOffset = (len + 1) * 8 - alphabet.bitsPerChar;
        int bitsProcessed = 0;
        while (bitsProcessed < len * 8) {
            int charIndex = (int) (bitBuffer >>> (bitOffset - bitsProcessed)) & alphabet.mask;
            target.append(alphabet.chars[charIndex]);
            bitsProcessed += alphabet.bitsPerChar;
        }
        if (paddingChar != null) {
            while (bitsProcessed < alphabet.bytesPerChunk * 8) {
                target.append(paddingChar.charValue());
                bitsProcessed += alphabet.bitsPerChar;
            }
        }
    }

    /** chars without the padding characters at its end. */
    public final CharSequence trimTrailingPadding(CharSequence chars) {
        if (paddingChar == null) {
            return chars;
        }
        char padding = paddingChar.charValue();
        int l = chars.length() - 1;
        while (l >= 0 && chars.charAt(l) == padding) {
            l--;
        }
        return chars.subSequence(0, l + 1);
    }
}
