package unnamed;

import java.security.SecureRandom;

/**
 * Stand-in for BouncyCastle's ParametersWithRandom: parameters carried with a random source.
 */
public class WrappedParams implements CipherParams {
    public final CipherParams parameters;
    public final SecureRandom random;

    public WrappedParams(CipherParams parameters, SecureRandom random) {
        this.parameters = parameters;
        this.random = random;
    }
}
