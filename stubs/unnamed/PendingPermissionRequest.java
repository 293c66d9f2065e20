package unnamed;

/**
 * Stand-in for androidx.fragment's internal record of a permission request: the requesting
 * fragment's id and its request code.
 */
public class PendingPermissionRequest {
    public final String who;
    public final int requestCode;

    public PendingPermissionRequest(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
