package unnamed;

import android.os.CountDownTimer;

import vip.invit.anna.R;
import vip.invit.anna.mvp.ui.PasswordCodeActivity;

/**
 * The 60-second wait before another verification code may be asked for: the resend button shows
 * the seconds left, and once they run out it reads "resend" again and taps count again.
 */
public final class ResendCountDownTimer extends CountDownTimer {
    /** Length of the wait, in milliseconds. */
    public static final long WAIT_MS = 60000L;

    public final PasswordCodeActivity activity;

    public ResendCountDownTimer(PasswordCodeActivity activity) {
        super(WAIT_MS, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.resendView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        activity.isCountingDown = false;
        activity.resendView.setText(R.string.label_tv_resent);
    }
}
