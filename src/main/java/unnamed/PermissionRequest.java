package unnamed;

import android.app.Activity;

/**
 * A runtime-permission request made by a screen: host is the activity that asked, which opens the
 * app's settings page when the user has to grant the permission there.
 */
public class PermissionRequest {
    public final Activity host;
    public final String[] permissions;

    public PermissionRequest(Activity host, String... permissions) {
        this.host = host;
        this.permissions = permissions;
    }
}
