package unnamed;

import java.security.GeneralSecurityException;

/**
 * Shared throw helpers.
 */
public final class Fail {

    private Fail() {
    }

    /** Throws a GeneralSecurityException with the message. */
    public static void fail(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }
}
