package unnamed;

import java.security.SecureRandom;

/**
 * Stand-in for BouncyCastle's fixed-seed SecureRandom used by tests of entropy sources.
 */
public class PresetSecureRandom extends SecureRandom {
}
