package unnamed;

import android.util.Log;

/**
 * Shared helpers that throw the standard argument, state and null exceptions with a message, and
 * that log caught exceptions which the caller then gets past.
 */
public final class Preconditions {

    private static final String TAG = "Preconditions";

    private Preconditions() {
    }

    /** Throws an IllegalStateException with the message. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws an IllegalStateException with the message. */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws an IllegalStateException with the message (a failed check). */
    public static void check(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws an IllegalArgumentException with the message. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws an IllegalArgumentException with the message. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws an IllegalArgumentException with the message (a failed requirement). */
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws an IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws an IllegalArgumentException naming the object that could not be handled. */
    public static void failFor(Object obj, String prefix) {
        throw new IllegalArgumentException(prefix + obj);
    }

    /** Throws an IllegalArgumentException for a stream that held an unexpected object. */
    public static void invalidObject(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws a NullPointerException with the message. */
    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    /** Throws a NullPointerException with the message. */
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /** Throws a NullPointerException with the message. */
    public static void failNull(String message) {
        throw new NullPointerException(message);
    }

    /** Logs a warning. */
    public static void warn(String message) {
        Log.w(TAG, message);
    }

    /** Logs a caught exception; the caller goes on. */
    public static void report(Throwable error) {
        Log.w(TAG, error);
    }

    /** Logs a caught exception; the caller goes on. */
    public static void handleException(Throwable error) {
        Log.w(TAG, error);
    }

    /** Logs a caught exception; the caller goes on. */
    public static void logException(Throwable error) {
        Log.w(TAG, error);
    }

    /** Logs an interruption and restores the thread's interrupted flag for the caller to see. */
    public static void rethrow(InterruptedException error) {
        Log.w(TAG, error);
        Thread.currentThread().interrupt();
    }
}
