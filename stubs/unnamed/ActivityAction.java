package unnamed;

import android.app.Activity;

import java.util.HashMap;

/**
 * Stand-in for the ads SDK's UI-thread runnable that ActivityLifecycleTask posts when its activity
 * is created (the two strings and the extras of the ad page to open). Ads load nothing here, so
 * running it opens no page.
 */
public final class ActivityAction implements Runnable {
    public final ActivityLifecycleTask task;
    public final Activity activity;
    public final String first;
    public final String second;
    public final HashMap extras;
    public final int kind;
    public final boolean flag;

    public ActivityAction(ActivityLifecycleTask task, Activity activity, String first, String second, HashMap extras, int kind, boolean flag) {
        this.task = task;
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.extras = extras;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        // The ads stand-in shows no ad page.
    }
}
