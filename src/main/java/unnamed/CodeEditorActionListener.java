package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import vip.invit.anna.R;
import vip.invit.anna.mvp.ui.PasswordCodeActivity;

/**
 * The keyboard's action key on the verification code box: it does what the screen's "next"
 * button does (checks the code).
 */
public final class CodeEditorActionListener implements TextView.OnEditorActionListener {
    public final PasswordCodeActivity activity;

    public CodeEditorActionListener(PasswordCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return activity.findViewById(R.id.tv_next).performClick();
    }
}
