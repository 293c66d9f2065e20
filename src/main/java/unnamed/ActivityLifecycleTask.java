/*
 * Relays three lifecycle callbacks of a TypedHolder, built with 13 and the callback, onto one
 * Activity's UI thread. onCreate posts an ActivityAction carrying the activity, both strings and
 * the extras map. onRestore posts a LifecycleRunnable tagged 1 and onStop one tagged 0. Each
 * override posts first and calls the superclass second.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;

public abstract class ActivityLifecycleTask extends TypedHolder {
    public final Activity activity;
    public final String first;
    public final String second;
    public final HashMap extras;

    public final TaskOwner owner;

    public ActivityLifecycleTask(TaskOwner owner, CallbackHolder callback, Activity activity, String first, String second, HashMap extras) {
        super(13, callback);
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.extras = extras;
        this.owner = owner;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Activity activity = this.activity;
        // runOnUiThread runs the action at once when already on the UI thread, so in that case it
        // finishes before super.onCreate; from any other thread it is only queued.
        activity.runOnUiThread(new ActivityAction(this, activity, this.first, this.second, this.extras, 1, false));
        super.onCreate(bundle);
    }

    @Override
    public final void onRestore(Bundle bundle) {
        LifecycleRunnable runnable = new LifecycleRunnable(this, 1);
        activity.runOnUiThread(runnable);
        super.onRestore(bundle);
    }

    @Override
    public final void onStop(Bundle bundle) {
        LifecycleRunnable runnable = new LifecycleRunnable(this, 0);
        activity.runOnUiThread(runnable);
        super.onStop(bundle);
    }
}
