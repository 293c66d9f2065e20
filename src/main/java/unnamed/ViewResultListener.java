/*
 * Delivers a load result to an animation view that is held only weakly, so a pending listener does
 * not keep the view alive. Type 0 treats the result as a failure and any other type as a loaded
 * composition; both do nothing once the view has been collected.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ViewResultListener implements ResultListener {
    public final int type;
    public final WeakReference viewRef;

    @Override
    public final void onResult(Object result) {
        int type = this.type;
        Reference ref = this.viewRef;
        switch (type) {
            case 0:
                Throwable throwable = (Throwable) result;
                LottieAnimationView view = (LottieAnimationView) ref.get();
                if (view == null) return;

                // A non-zero view.m is shown via setImageResource before the throwable goes to
                // view.i, or to LottieAnimationView.x when i is null.
                int errorId = view.m;
                if (errorId != 0) {
                    view.setImageResource(errorId);
                }

                ResultListener callback = view.i;
                if (callback == null) {
                    callback = LottieAnimationView.x;
                }
                callback.onResult(throwable);
                return;

            default:
                com.airbnb.lottie.LottieComposition composition = (com.airbnb.lottie.LottieComposition) result;
                LottieAnimationView target = (LottieAnimationView) ref.get();
                if (target != null) {
                    target.setComposition(composition);
                }
                return;
        }
    }

    public ViewResultListener(LottieAnimationView view, int type) {
        this.type = type;
        switch (type) {
            case 1:
                this.viewRef = new WeakReference(view);
                break;
            default:
                this.viewRef = new WeakReference(view);
                break;
        }
    }
}
