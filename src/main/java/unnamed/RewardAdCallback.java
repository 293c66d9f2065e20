package unnamed;

import vip.invit.anna.mvp.ui.PurchaseActivity;

/**
 * Hears the purchase screen's rewarded ad close (full-screen content callback): the share the ad
 * unlocked goes on (ShareTypeEvent with the screen's share type) and the screen closes.
 */
public final class RewardAdCallback {
    public final PurchaseActivity activity;

    public RewardAdCallback(PurchaseActivity activity) {
        this.activity = activity;
    }

    public void onAdDismissedFullScreenContent() {
        SharedCaches.cache.post(new ShareTypeEvent(activity.shareType));
        activity.finish();
    }
}
