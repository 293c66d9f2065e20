package unnamed;

import android.app.Activity;

import io.reactivex.functions.Consumer;

/**
 * The sign-in events of MoreLoginActivity; kind 0 is the code that the WeChat app returned (a
 * StringHolder from WXEntryActivity), which the screen sends to its presenter; 1 is
 * LoginSuccessEvent (a sign-in finished), which closes the screen. Both on the main thread.
 */
public final class LoginEventConsumer implements Consumer<Object> {
    public final Activity activity;
    public final int kind;

    public LoginEventConsumer(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        if (kind == 0) {
            activity.runOnUiThread(new DispatchRunnable2(19, activity, event, false));
            return;
        }
        activity.runOnUiThread(() -> {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        });
    }
}
