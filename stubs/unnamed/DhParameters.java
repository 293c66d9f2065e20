package unnamed;

import java.math.BigInteger;

/**
 * Stand-in for BouncyCastle's DHParameters: the prime, the generator and the private value length.
 */
public final class DhParameters {
    public final BigInteger prime;
    public final BigInteger generator;
    public final int privateValueLength;

    public DhParameters(BigInteger prime, BigInteger generator, int privateValueLength) {
        this.prime = prime;
        this.generator = generator;
        this.privateValueLength = privateValueLength;
    }
}
