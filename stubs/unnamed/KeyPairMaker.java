package unnamed;

import java.security.SecureRandom;

/**
 * Stand-in for a BouncyCastle key-pair generator; this stand-in makes no keys.
 */
public class KeyPairMaker {
    public final SecureRandom random;

    public KeyPairMaker(SecureRandom random) {
        this.random = random;
    }

    public KeyPairData generate() {
        throw new UnsupportedOperationException("key generation is not part of this build");
    }
}
