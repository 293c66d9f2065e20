package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import vip.invit.anna.mvp.ui.MainActivity;

/**
 * Hides the home screen's loading animation once it has played through: the view is stopped and
 * hidden on the main thread (DispatchRunnable3 kind 3).
 */
public class LoadingListener extends AnimatorListenerAdapter {
    public final MainActivity activity;
    public final int kind;

    public LoadingListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.loadingView.post(new DispatchRunnable3(3, this));
    }
}
