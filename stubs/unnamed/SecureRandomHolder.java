package unnamed;

import java.security.SecureRandom;

/**
 * Stand-in for the sign-in SDK's shared random source (one SecureRandom under both names that its
 * callers use).
 */
public final class SecureRandomHolder {
    public static final SecureRandom random = new SecureRandom();
    public static final SecureRandom RANDOM = random;

    private SecureRandomHolder() {
    }
}
