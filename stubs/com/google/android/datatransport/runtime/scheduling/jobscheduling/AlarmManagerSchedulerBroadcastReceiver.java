// Stand-in for the Google data-transport runtime's alarm receiver (not on the class path); the app
// only reads its static value a.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The alarm-manager scheduler's receiver; it schedules nothing here. */
public class AlarmManagerSchedulerBroadcastReceiver extends BroadcastReceiver {
    public static int a;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
