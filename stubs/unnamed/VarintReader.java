package unnamed;

import java.io.IOException;

/**
 * Stand-in for ExoPlayer's Matroska VarintReader: reads an EBML variable-length integer and keeps
 * its length in bytes.
 */
public class VarintReader {
    public int length;
    private final byte[] scratch = new byte[8];

    public long readUnsignedVarint(ExtractorInput input, boolean allowEndOfInput, boolean removeLengthMask,
            int maximumAllowedLength) throws IOException {
        // The allowEndOfInput flag is ignored in this stub, so an input that ends here is not
        // reported as a result. ExoPlayer returns C.RESULT_END_OF_INPUT in that case.
        input.readFully(scratch, 0, 1);
        int first = scratch[0] & 0xFF;
        int size = 0;
        for (int i = 0; i < 8; i++) {
            if ((first & (1 << (7 - i))) != 0) {
                size = i + 1;
                break;
            }
        }
        // This stub throws when the length exceeds maximumAllowedLength. ExoPlayer's VarintReader
        // instead returns C.RESULT_MAX_LENGTH_EXCEEDED.
        if (size == 0 || size > maximumAllowedLength) {
            throw ParserException.a("Invalid varint", null);
        }
        if (size > 1) {
            input.readFully(scratch, 1, size - 1);
        }
        long value = removeLengthMask ? first & ~(1 << (8 - size)) : first;
        for (int i = 1; i < size; i++) {
            value = (value << 8) | (scratch[i] & 0xFF);
        }
        length = size;
        return value;
    }
}
