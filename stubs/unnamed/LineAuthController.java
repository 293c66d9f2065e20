package unnamed;

import android.content.Intent;

/**
 * Stand-in for the LINE SDK's internal login controller: the account state, the login activity,
 * and the result intent waiting to be handled. Sign-in reports no account, so a handled intent
 * ends the login as cancelled.
 */
public class LineAuthController {
    /** The result intent the login screen received; handled once by DispatchRunnable3 kind 0. */
    public static Intent resultIntent;

    public Object accountManager;
    public Object activity;

    public LineAuthController(Object accountManager, Object activity) {
        this.accountManager = accountManager;
        this.activity = activity;
    }

    /** Handles a result intent: no LINE account is available here, so the status becomes done. */
    public void handleIntent(Intent intent) {
        ((AccountManager) accountManager).status = 3;
    }
}
