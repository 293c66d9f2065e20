/*
 * UTF-8 helpers. Two methods check a lead byte and up to two trailing bytes and pack them into one
 * int, using -1 as a failure value. utf8Length counts how many bytes a string needs when encoded.
 * A Strategy is chosen once, when the class loads.
 */
package unnamed;

public abstract class Utf8Utils {
    /**
     * Assigned once in the static block and never replaced.
     */
    public static final Strategy STRATEGY;

    /**
     * Returns -1 when the signed lead byte is above -12, or when the next byte is above -65 and so
     * is not a continuation byte. Otherwise the lead fills the low byte and the next byte is XORed
     * in, shifted left by 8.
     */
    public static int decode2Bytes(int i, int i2) {
        if (i > -12 || i2 > -65) {
            return -1;
        }
        return i ^ (i2 << 8);
    }

    /**
     * Applies the same checks to a third byte, which is XORed in shifted left by 16.
     */
    public static int decode3Bytes(int i, int i2, int i3) {
        if (i > -12 || i2 > -65 || i3 > -65) {
            return -1;
        }
        return (i ^ (i2 << 8)) ^ (i3 << 16);
    }

    /**
     * The lead byte is at i-1, and i2-i bytes follow it up to i2. With none following, it returns
     * the lead itself, or -1 if the lead is above -12. With one or two following, it defers to the
     * helpers above. Any larger span calls Fail.fail and returns 0.
     */
    public static int decodeTrailing(int i, int i2, byte[] bArr) {
        byte b = bArr[i - 1];
        int i3 = i2 - i;
        if (i3 == 0) {
            if (b > -12) {
                return -1;
            }
            return b;
        } else if (i3 == 1) {
            return decode2Bytes(b, bArr[i]);
        } else {
            if (i3 != 2) {
                Fail.fail();
                return 0;
            }
            return decode3Bytes(b, bArr[i], bArr[i + 1]);
        }
    }

    /** Returns the number of bytes the string takes when encoded as UTF-8. */
    public static int utf8Length(String str) {
        int length = str.length();
        int i4 = 0;
        // Skips the leading ASCII run; each of those chars takes one byte, which length already
        // counts.
        while (i4 < length && str.charAt(i4) < 128) {
            i4++;
        }
        int i5 = length;
        while (true) {
            if (i4 >= length) {
                break;
            }
            char charAt = str.charAt(i4);
            if (charAt < 2048) {
                // (127 - c) >>> 31 is 1 for chars 128 to 2047 and 0 below that, adding the second
                // byte those chars need; for example, c = 200 gives -73, whose sign bit yields 1.
                i5 += (127 - charAt) >>> 31;
                i4++;
            } else {
                int length2 = str.length();
                int i6 = 0;
                while (i4 < length2) {
                    char charAt2 = str.charAt(i4);
                    if (charAt2 < 2048) {
                        i6 += (127 - charAt2) >>> 31;
                    } else {
                        // Chars from 2048 up add two bytes, for three in total. A valid surrogate
                        // pair adds 2 for its two chars, because the loop steps over both halves,
                        // giving four bytes.
                        i6 += 2;
                        if (55296 <= charAt2 && charAt2 <= 57343) {
                            // A lone surrogate reads as a code point below 65536 and throws.
                            if (Character.codePointAt(str, i4) < 65536) {
                                throw new UnpairedSurrogateException(i4, length2);
                            }
                            i4++;
                        }
                    }
                    i4++;
                }
                i5 += i6;
            }
        }
        if (i5 >= length) {
            return i5;
        }
        // The length overflowed an int.
        Fail.report(i5 + 4294967296L);
        return 0;
    }

    static {
        // StrategyImpl(1) is used only when unsafe access and the fast path are both supported and
        // Ascii.useImpl() is false; otherwise StrategyImpl(0) is used.
        boolean useImpl = Platform.unsafeSupported && Platform.fastPath && !Ascii.useImpl();
        STRATEGY = useImpl ? new StrategyImpl(1) : new StrategyImpl(0);
    }
}
