package unnamed;

import java.math.BigInteger;

/**
 * Stand-in for the RSA parameters a public-key parser reads its key length from (the modulus).
 */
public class RsaPublicParams {
    public final BigInteger modulus;

    public RsaPublicParams(BigInteger modulus) {
        this.modulus = modulus;
    }
}
