package unnamed;

import org.bouncycastle.math.ec.ECCurve;

/**
 * Stand-in for BouncyCastle's ECDomainParameters: the curve (the real BouncyCastle curve).
 */
public class EcDomain {
    public final ECCurve curve;

    public EcDomain(ECCurve curve) {
        this.curve = curve;
    }
}
