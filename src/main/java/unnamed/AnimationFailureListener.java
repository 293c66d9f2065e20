package unnamed;

import android.util.Log;

import com.airbnb.lottie.LottieListener;

/**
 * Failure listener for a Lottie animation load: logs the error instead of letting Lottie throw,
 * so a card page with a broken animation still shows its other layers.
 */
public class AnimationFailureListener implements LottieListener<Throwable> {

    public final int kind;

    public AnimationFailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(Throwable error) {
        Log.w("CardAnimation", "animation failed to load (" + kind + ")", error);
    }
}
