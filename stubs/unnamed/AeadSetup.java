package unnamed;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;

/**
 * Stand-in for Tink's AeadConfig.register(): checks that the platform provides the AES-GCM
 * cipher that AEAD needs, failing with GeneralSecurityException when it does not.
 */
public final class AeadSetup {
    private AeadSetup() {
    }

    public static void register() throws GeneralSecurityException {
        Cipher.getInstance("AES/GCM/NoPadding");
    }
}
