package unnamed;

import android.view.View;

import vip.invit.anna.R;
import vip.invit.anna.mvp.ui.MainActivity;
import vip.invit.anna.mvp.ui.MyCardActivity;

/**
 * The home screen's taps. Kind 0: the VIP and "more" buttons go through the menu's rules
 * (Dispatcher.onMenuClick), "my cards" opens MyCardActivity, and the no-data view loads the first
 * page again. Kind 1: the update dialog's cancel closes it.
 */
public class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public MainClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            activity.updateDialog.dismiss();
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_vip2) {
            activity.adapter.onCardClickListener.onMenuClick(0, "vip");
        } else if (id == R.id.iv_more2) {
            activity.adapter.onCardClickListener.onMenuClick(0, "more");
        } else if (id == R.id.cl_mycard) {
            activity.openActivity(null, MyCardActivity.class);
        } else if (id == R.id.no_data) {
            activity.showLoading();
            activity.page = 1;
            ((MainPresenter) activity.presenter).loadCards(activity.page,
                    activity.dateFormat.format(System.currentTimeMillis()));
        }
    }
}
