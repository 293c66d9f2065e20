package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Base of the simple screens (see {@link PrivacyUtil}), plus the runtime permission check.
 */
public abstract class Permissions extends PrivacyUtil {

    /** PackageManager.PERMISSION_GRANTED (0) when the app holds the permission. */
    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
