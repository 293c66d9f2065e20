package unnamed;

import org.bouncycastle.math.ec.ECPoint;

/**
 * Stand-in for BouncyCastle's ECPublicKeyParameters: a decoded point on a domain's curve.
 */
public final class EcPublicKey implements AsymmetricKey {
    public final ECPoint point;
    public final EcDomain domain;

    public EcPublicKey(ECPoint point, EcDomain domain) {
        this.point = point;
        this.domain = domain;
    }
}
