package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the ads SDK's screen-state receiver (kind 7): tells its engine whether the screen
 * is on (SCREEN_ON, USER_PRESENT) or off (SCREEN_OFF).
 */
public final class ScreenReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public ScreenReceiver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("android.intent.action.SCREEN_ON".equals(action) || "android.intent.action.USER_PRESENT".equals(action)) {
            ((XteaWrapEngine) owner).updateState(true);
        } else if ("android.intent.action.SCREEN_OFF".equals(action)) {
            ((XteaWrapEngine) owner).updateState(false);
        }
    }
}
