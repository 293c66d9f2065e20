/*
 * Returns one shared SecureRandom made at class load; threadRandom is never read.
 */
package unnamed;

import java.security.SecureRandom;

/**
 * Stand-in for BouncyCastle's CryptoServicesRegistrar: the default SecureRandom.
 */
public final class CryptoRegistry {
    public static final ThreadLocal threadRandom = new ThreadLocal();
    private static final SecureRandom DEFAULT = new SecureRandom();

    private CryptoRegistry() {
    }

    public static SecureRandom getSecureRandom() {
        return DEFAULT;
    }
}
