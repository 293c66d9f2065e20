package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ads SDK's rewarded ad (RewardedAd): ads load nothing here, so load always
 * answers, on the main thread, that no ad could be filled, and no RewardedAdLoader is ever made.
 */
public final class RewardedAdLoader {
    /** The SDK's "no fill" error code. */
    public static final int ERROR_NO_FILL = 3;

    /** Told how a load ended. */
    public interface LoadListener {
        void onAdLoaded(RewardedAdLoader ad);

        void onAdFailedToLoad(int code, String message);
    }

    /** Where the shown ad reports (full-screen content callback). */
    public static final class CallbackHolder {
        public Object callback;
    }

    public final CallbackHolder callbackHolder = new CallbackHolder();

    private RewardedAdLoader() {
    }

    /** request: the ad request (unused here). */
    public static void load(Context context, String adUnitId, Object request, final LoadListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(ERROR_NO_FILL, "No ads are served here.");
            }
        });
    }

    /** Shows the ad; never reached, as no ad is ever loaded. */
    public void show(Activity activity, Object rewardListener) {
        throw new IllegalStateException("no rewarded ad was loaded");
    }
}
