package unnamed;

import java.math.BigInteger;

/**
 * Stand-in for the constants of the BouncyCastle custom binary curves that the merged curve code
 * reads: SECT283K1 is the affine Z coordinate of sect283k1 points (one).
 */
public final class CurveNames {
    public static final BigInteger SECT283K1 = BigInteger.ONE;

    private CurveNames() {
    }
}
