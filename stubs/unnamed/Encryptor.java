package unnamed;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the LINE SDK's string cipher used on cached tokens (no registry serves the SDK):
 * Base64 only, since sign-in reports no account and no token is ever stored.
 */
public class Encryptor {
    public String encrypt(Context context, String value) {
        return value == null ? null : Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
