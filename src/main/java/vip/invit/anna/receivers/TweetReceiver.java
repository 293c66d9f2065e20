/*
 * Broadcast receiver whose onReceive reads the incoming intent's action and does nothing else.
 */
package vip.invit.anna.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TweetReceiver extends BroadcastReceiver {
    public TweetReceiver() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        intent.getAction();
    }
}
