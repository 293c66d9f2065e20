package unnamed;

import android.app.Activity;

import java.util.HashMap;

/**
 * Stand-in for the ads SDK's internal UI-thread runnable (kind 6) that UiThreadLauncher posts to
 * open an ad page (url, title, extras) over the activity. Ads load nothing here, so running it
 * opens no page.
 */
public final class UiRunnable implements Runnable {
    public final int kind;
    public final Activity activity;
    public final String url;
    public final String title;
    public final HashMap extras;
    public final boolean flag;

    public UiRunnable(int kind, Activity activity, String url, String title, HashMap extras, boolean flag) {
        this.kind = kind;
        this.activity = activity;
        this.url = url;
        this.title = title;
        this.extras = extras;
        this.flag = flag;
    }

    @Override
    public void run() {
        // The ads stand-in shows no ad page.
    }
}
