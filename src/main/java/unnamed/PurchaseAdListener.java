package unnamed;

import vip.invit.anna.mvp.ui.PurchaseActivity;

/**
 * Hears how the purchase screen's rewarded ad loaded: a loaded ad is kept to be shown; either way
 * the screen stops waiting for it (unlockAds), so a tap then shows the ad or, with none, goes on
 * without one.
 */
public final class PurchaseAdListener implements RewardedAdLoader.LoadListener {
    public final PurchaseActivity activity;

    public PurchaseAdListener(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(RewardedAdLoader ad) {
        activity.rewardedAd = ad;
        activity.unlockAds = true;
    }

    @Override
    public void onAdFailedToLoad(int code, String message) {
        android.util.Log.i("PurchaseAdListener", "rewarded ad not loaded (" + code + "): " + message);
        activity.rewardedAd = null;
        activity.unlockAds = true;
    }
}
