/*
 * Keeps the private value x and its parameters as public fields, unlike BouncyCastle's class,
 * which extends DHKeyParameters and exposes x through getX().
 */
package unnamed;

import java.math.BigInteger;

/**
 * Stand-in for BouncyCastle's DHPrivateKeyParameters.
 */
public final class DhPairHolder {
    public final BigInteger x;
    public final DhParameters params;

    public DhPairHolder(BigInteger x, DhParameters params) {
        this.x = x;
        this.params = params;
    }
}
