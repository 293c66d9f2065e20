package unnamed;

import io.reactivex.functions.Consumer;

import vip.invit.anna.mvp.ui.VipActivity;

/**
 * The VIP screen's event handlers, chosen by kind: 0, the VIP state changed (a purchase went
 * through), closes the screen, as the purchase screen does; 1, the VIP state may have changed,
 * reloads the screen's data; 2, the short wait after a successful payment ended, hides the
 * loading view and closes the screen.
 */
public final class VipConsumer implements Consumer<Object> {
    public final VipActivity activity;
    public final int kind;

    public VipConsumer(VipActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                ((VipPresenter) activity.presenter).refresh();
                return;
            default:
                if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.dismiss();
                }
                activity.finish();
                return;
        }
    }
}
