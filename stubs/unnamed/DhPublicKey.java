package unnamed;

import java.math.BigInteger;

/**
 * Stand-in for BouncyCastle's DHPublicKeyParameters.
 */
public final class DhPublicKey {
    public final BigInteger y;
    public final DhParameters params;

    /**
     * Stores y unchecked, whereas BouncyCastle's constructor validates y against the parameters
     * and throws on an invalid key.
     */
    public DhPublicKey(BigInteger y, DhParameters params) {
        this.y = y;
        this.params = params;
    }
}
