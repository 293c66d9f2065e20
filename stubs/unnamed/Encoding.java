package unnamed;

import android.util.Base64;

/** Stand-in for the UT device-id encoder: the id bytes as Base64 text without line breaks. */
public final class Encoding {
    private Encoding() {
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
