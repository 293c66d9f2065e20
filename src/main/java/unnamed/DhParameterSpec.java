/*
 * Carries two BigIntegers, a modulus p and a base g, as a java.security AlgorithmParameterSpec,
 * storing them unchecked.
 */
package unnamed;

import java.math.BigInteger;
import java.security.spec.AlgorithmParameterSpec;

public final class DhParameterSpec implements AlgorithmParameterSpec {

    public final BigInteger modulus;
    public final BigInteger base;

    public DhParameterSpec(BigInteger p, BigInteger g) {
        this.modulus = p;
        this.base = g;
    }
}
