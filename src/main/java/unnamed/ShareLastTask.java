/*
 * Runnable that performs one job on a ShareLastActivity, chosen by the action code fixed at
 * construction. Action 1 builds and shows a TipDialog with the star-tip message and ok/cancel
 * labels, with a CropEventListener built from code 7 and this task as its listener. Action 2
 * starts MobileAds initialization with the activity as context and a new AdsInitListener for
 * completion.
 */
package unnamed;

import com.google.android.gms.ads.MobileAds;

import vip.invit.anna.R;
import vip.invit.anna.mvp.ui.ShareLastActivity;

/**
 * action picks the job. 0, 3 and any unlisted value only set needGoVip.
 */
public final class ShareLastTask implements Runnable {
    /**
     * Read only in run(); both fields are final, so one instance always repeats the same job.
     */
    public final int action;
    public final ShareLastActivity activity;

    public ShareLastTask(ShareLastActivity shareLastActivity, int i10) {
        this.action = i10;
        this.activity = shareLastActivity;
    }

    @Override
    public final void run() {
        int i = this.action;
        ShareLastActivity shareLastActivity = this.activity;
        switch (i) {
            case 0:
                shareLastActivity.needGoVip = true;
                return;
            case 1:
                // The dialog's fields are all set before show(), so it appears with its text and
                // listener already in place.
                TipDialog dialog = new TipDialog(shareLastActivity);
                dialog.message = shareLastActivity.getString(R.string.text_give_star_tip);
                dialog.positiveText = shareLastActivity.getString(R.string.ok);
                dialog.negativeText = shareLastActivity.getString(R.string.cancel);
                dialog.listener = new CropEventListener(7, this);
                dialog.show();
                return;
            case 2:
                MobileAds.initialize(shareLastActivity, new AdsInitListener());
                return;
            case 3:
                shareLastActivity.needGoVip = true;
                return;
            default:
                shareLastActivity.needGoVip = true;
                return;
        }
    }
}
