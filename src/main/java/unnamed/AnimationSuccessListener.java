package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

/**
 * Puts a Lottie composition that has finished loading into its view and starts it.
 */
public class AnimationSuccessListener implements LottieListener<LottieComposition> {

    public final int kind;
    public final LottieAnimationView view;

    public AnimationSuccessListener(int kind, LottieAnimationView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onResult(LottieComposition composition) {
        if (view != null && composition != null) {
            view.setComposition(composition);
            view.playAnimation();
        }
    }
}
