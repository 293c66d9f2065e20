package unnamed;

import java.security.SecureRandom;

/**
 * Stand-in for a BouncyCastle crypto internal (cipher, MAC, digest, parameters or entropy source) that the merged classes reach under this name; only the members they call.
 */
public class RandomSource {
    public static final SecureRandom secureRandom = new SecureRandom();
    public SecureRandom random;
}
