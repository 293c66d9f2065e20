/*
 * Mutable KeySpec with four public BigInteger fields; nothing here sets or checks them.
 */
package unnamed;

import java.math.BigInteger;
import java.security.spec.KeySpec;

public final class DsaKeyParams implements KeySpec {
    public BigInteger base;
    public BigInteger prime;
    public BigInteger publicValue;
    public BigInteger subprime;
}
