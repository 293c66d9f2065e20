package unnamed;

import java.util.Arrays;

/**
 * Stand-in for Guava's BaseEncoding.Alphabet: the characters of an encoding, how many bits each
 * carries, how many characters make a whole chunk, which input lengths a padded-out chunk may
 * have, and the reverse lookup from a character to its value.
 */
public final class CodecAlphabet {
    public final String name;
    public final char[] chars;
    public final int mask;
    public final int bitsPerChar;
    public final int charsPerChunk;
    public final int bytesPerChunk;
    public final boolean[] validPadding;
    private final byte[] decodabet = new byte[128];

    public CodecAlphabet(String name, char[] chars) {
        this.name = name;
        this.chars = chars;
        this.bitsPerChar = Integer.numberOfTrailingZeros(chars.length);
        if (chars.length != 1 << bitsPerChar) {
            throw new IllegalArgumentException("Illegal alphabet length " + chars.length);
        }
        int gcd = Math.min(8, Integer.lowestOneBit(bitsPerChar));
        this.charsPerChunk = 8 / gcd;
        this.bytesPerChunk = bitsPerChar / gcd;
        this.mask = chars.length - 1;
        Arrays.fill(decodabet, (byte) -1);
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c >= 128 || decodabet[c] != -1) {
                throw new IllegalArgumentException("Bad or repeated character: " + c);
            }
            decodabet[c] = (byte) i;
        }
        this.validPadding = new boolean[charsPerChunk];
        for (int i = 0; i < bytesPerChunk; i++) {
            validPadding[(i * 8 + bitsPerChar - 1) / bitsPerChar] = true;
        }
    }

    /** The value of ch in this alphabet. */
    public int decode(char ch) throws CodecDecodingException {
        if (ch >= 128 || decodabet[ch] == -1) {
            throw new CodecDecodingException("Unrecognized character: " + ch);
        }
        return decodabet[ch];
    }

    @Override
    public String toString() {
        return name;
    }
}
