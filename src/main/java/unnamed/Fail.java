package unnamed;

import java.security.GeneralSecurityException;

/**
 * Shared throw helpers.
 */
public final class Fail {

    private Fail() {
    }

    /** Throws for an operation the object's state does not allow (inverting zero). */
    public static void illegalState() {
        throw new IllegalStateException();
    }

    /** Throws for a next() past the last element. */
    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    /** Throws a GeneralSecurityException with the message. */
    public static void fail(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }

    /** Throws an IllegalArgumentException whose message joins the parts. */
    public static void fail(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        throw new IllegalArgumentException(message.toString());
    }

    /** Throws a DataLengthException: the input is too short. */
    public static void report(String message) {
        throw new org.bouncycastle.crypto.DataLengthException(message);
    }

    /** Throws an IllegalArgumentException: an encoded UTF-8 length that does not fit in an int. */
    public static void report(long length) {
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + length);
    }

    /** Throws a DataLengthException, as report does. */
    public static void raise(String message) {
        report(message);
    }

    /** BouncyCastle's DataLengthException: input of the wrong length. */
    public static void invalidLength(String message) {
        throw new org.bouncycastle.crypto.DataLengthException(message);
    }

    /** Fails an operation that is not supported. */
    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
