package unnamed;

import android.view.View;
import android.widget.TextView;

import vip.invit.anna.R;
import vip.invit.anna.mvp.ui.GuestDetailActivity;

/**
 * The minus (kind 0) and plus (kind 1) buttons of the guest-count box on a guest's detail screen:
 * they change the screen's partNum by one, never below 0, and show it in the box.
 */
public final class GuestNumClickListener implements View.OnClickListener {
    public final GuestDetailActivity activity;
    public final TextView countView;
    public final int kind;

    public GuestNumClickListener(GuestDetailActivity activity, TextView countView, int kind) {
        this.activity = activity;
        this.countView = countView;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            activity.partNum++;
        } else if (activity.partNum > 0) {
            activity.partNum--;
        }
        countView.setText(activity.partNum + " " + activity.getString(R.string.text_guest));
    }
}
