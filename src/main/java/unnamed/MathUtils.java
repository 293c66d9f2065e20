package unnamed;

import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Cache file names (the MD5 of a URL or value in lower-case hex, so the same value always maps to
 * the same file), clamping, and error logging.
 */
public final class MathUtils {

    private MathUtils() {
    }

    /** The MD5 of the text in lower-case hex; an empty string for null. */
    public static String md5(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                builder.append(Character.forDigit((b >> 4) & 0xF, 16));
                builder.append(Character.forDigit(b & 0xF, 16));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The cache name of a URL or value: its MD5 hex. */
    public static String hash(String text) {
        return md5(text);
    }

    /** The cache name of a URL or value: its MD5 hex. */
    public static String hashName(String text) {
        return md5(text);
    }

    /** The cache name of a URL or value: its MD5 hex. */
    public static String toFileName(String text) {
        return md5(text);
    }

    /** The cache name of a URL or value: its MD5 hex. */
    public static String digest(String text) {
        return md5(text);
    }

    /** The value limited to [min, max]. */
    public static float clamp(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }

    /** The value limited to [min, max]. */
    public static int clamp(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }

    /** Logs an error with its cause. */
    public static void logError(String message, Throwable error) {
        Log.e("MathUtils", message, error);
    }
}
