package unnamed;

import android.app.Dialog;
import android.view.View;

import vip.invit.anna.mvp.ui.TransitionActivity;
import vip.invit.anna.widget.BubbleSeekBar;

/**
 * The ok button of the page-flip speed box: the seek bar's value becomes the screen's rate (sent
 * back with the chosen effect) and the box closes.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final TransitionActivity activity;
    public final Dialog dialog;
    public final BubbleSeekBar seekBar;

    public ConfirmClickListener(TransitionActivity activity, Dialog dialog, BubbleSeekBar seekBar) {
        this.activity = activity;
        this.dialog = dialog;
        this.seekBar = seekBar;
    }

    @Override
    public void onClick(View view) {
        activity.rate = seekBar.getProgress();
        dialog.dismiss();
    }
}
