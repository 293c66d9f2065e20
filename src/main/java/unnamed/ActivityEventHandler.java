package unnamed;

import android.app.Activity;

import io.reactivex.functions.Consumer;

/**
 * The sign-in events of SignInActivity; kind 0 is LoginEvent (a user was stored), 1 is
 * LoginSuccessEvent (a sign-in finished). Either way the user is signed in, so the sign-in screen
 * closes, on the main thread.
 */
public final class ActivityEventHandler implements Consumer<Object> {
    public final Activity activity;
    public final int kind;

    public ActivityEventHandler(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        activity.runOnUiThread(() -> {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        });
    }
}
