package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Signs the requests that carry a timestamp (the e-mail code of AccountPresenter, the feedback of
 * ActionRunnable): the caller sends the same timestamp, in seconds, as the "timestamp" parameter
 * and its signature as "sign", so the server can check the pair by hashing the timestamp itself.
 */
public final class SignUtils {

    private SignUtils() {
    }

    /** The lower-case hex MD5 of the timestamp's decimal text. */
    public static String generateSign(long timestamp) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest(String.valueOf(timestamp).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16));
                hex.append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java and Android runtime has MD5.
            throw new IllegalStateException(e);
        }
    }
}
