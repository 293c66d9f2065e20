package unnamed;

import android.util.Log;

import vip.invit.anna.CardApp;

/**
 * Result observer of requests that background services send without a screen to report to; the
 * kind tells which one: 0 the push token sent by CardFirebaseMessagingService.onNewToken.
 */
public final class ResultSubscriber extends ResponseHandler {
    public static final int FCM_TOKEN = 0;

    public final int kind;

    public ResultSubscriber(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data) {
        if (kind == FCM_TOKEN) {
            // The token the server now holds, so a later start can tell whether it was sent.
            String token = SharedPrefsUtil.getString(CardApp.instance, "FCM_TOKEN", "");
            SharedPrefsUtil.putString(CardApp.instance, "FCM_TOKEN_SENT", token);
        }
    }

    @Override
    public void onFailure(ApiError error) {
        Log.w("ResultSubscriber", "request " + kind + " failed: " + error.code + " " + error.message);
    }
}
