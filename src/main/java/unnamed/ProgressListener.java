package unnamed;

import android.widget.TextView;

import vip.invit.anna.R;
import vip.invit.anna.mvp.ui.TransitionActivity;
import vip.invit.anna.widget.BubbleSeekBar;

/**
 * The seek bar of the page-flip speed box (kind 18): while it moves, the label shows the seconds
 * a page stays ("flipping every N seconds").
 */
public final class ProgressListener implements BubbleSeekBar.OnProgressChangedListener {
    public final int kind;
    public final TransitionActivity activity;
    public final TextView label;

    public ProgressListener(int kind, TransitionActivity activity, TextView label, boolean ignored) {
        this.kind = kind;
        this.activity = activity;
        this.label = label;
    }

    @Override
    public void onProgressChanged(int progress, boolean fromUser) {
        label.setText(String.format(activity.getString(R.string.text_flipping_for_seconds), progress + ""));
    }
}
