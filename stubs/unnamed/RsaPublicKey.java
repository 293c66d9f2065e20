package unnamed;

import java.math.BigInteger;

/**
 * Stand-in for a BouncyCastle RSA public key: the key value read from the stream and the
 * parameters it belongs to.
 */
public class RsaPublicKey implements CryptoKey {
    public final BigInteger value;
    public final RsaPublicParams params;

    public RsaPublicKey(BigInteger value, RsaPublicParams params) {
        this.value = value;
        this.params = params;
    }
}
