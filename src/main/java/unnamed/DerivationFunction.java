package unnamed;

/**
 * A key derivation function that fills an output buffer with derived bytes.
 */
public interface DerivationFunction {

    /** Writes length derived bytes into out and returns the count written. */
    int generateBytes(byte[] out, int outOffset, int length);
}
