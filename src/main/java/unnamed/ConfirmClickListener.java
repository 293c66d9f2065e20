package unnamed;

import android.app.Dialog;
import android.view.View;

import java.util.HashMap;

import vip.invit.anna.mvp.ui.TransitionActivity;
import vip.invit.anna.widget.BubbleSeekBar;

/**
 * The ok button of the page-flip speed box: the seek bar's value becomes the screen's rate, saved
 * on the card's settings (key rate; the save marks the screen saved, so that going back hands the
 * rate to the editor) and sent back with the chosen effect; the box closes.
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
        HashMap<String, Object> params = new HashMap<>();
        params.put("card_id", activity.cardId);
        params.put("key", "rate");
        params.put("value", "" + activity.rate);
        ((CardPresenter) activity.presenter).updateCardSetting(params);
        dialog.dismiss();
    }
}
