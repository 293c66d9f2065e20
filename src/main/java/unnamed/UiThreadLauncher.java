/*
 * Lifecycle holder that, on create, posts a UiRunnable carrying the stored url, title and extras
 * to the activity's UI thread, then continues with the base onCreate.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;

public abstract class UiThreadLauncher extends TypedHolder {
    public final Activity activity;
    public final String title;
    public final HashMap extras;
    public final String url;

    public UiThreadLauncher(LaunchContext launchContext, CallbackHolder callbackHolder, Activity activity, String str, String str2, HashMap map) {
        super(13, callbackHolder);
        this.activity = activity;
        this.url = str;
        this.title = str2;
        this.extras = map;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // runOnUiThread runs the task at once when already on the UI thread and queues it
        // otherwise, so it may run before or after super.onCreate.
        this.activity.runOnUiThread(new UiRunnable(6, this.activity, this.url, this.title, this.extras, false));

        super.onCreate(bundle);
    }
}
