package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Stand-in for BouncyCastle's DHKeyGeneratorHelper: picks a random private exponent in
 * [2, p - 2] (or of the set bit length).
 */
public final class DhParams {
    public static final BigInteger REFERENCE_VALUE = BigInteger.ONE;

    private DhParams() {
    }

    public static BigInteger randomExponent(DhParameters params, SecureRandom random) {
        if (params.privateValueLength > 0) {
            return new BigInteger(params.privateValueLength, random).setBit(params.privateValueLength - 1);
        }
        BigInteger max = params.prime.subtract(BigInteger.valueOf(2));
        BigInteger x;
        do {
            x = new BigInteger(max.bitLength(), random);
        } while (x.compareTo(BigInteger.valueOf(2)) < 0 || x.compareTo(max) > 0);
        return x;
    }
}
