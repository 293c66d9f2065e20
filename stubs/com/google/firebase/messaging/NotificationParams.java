// Stand-in for Firebase Cloud Messaging's NotificationParams (com.google.firebase.messaging), which
// no registry here serves: reads the "gcm.n." notification keys of a message's extras.
package com.google.firebase.messaging;

import android.os.Bundle;

/** The notification keys of one message. */
public final class NotificationParams {
    private NotificationParams() {
    }

    /** True when the extras ask for a notification ("gcm.n.e" or "gcm.notification.e" is "1"). */
    public static boolean isNotification(Bundle data) {
        return "1".equals(data.getString("gcm.n.e")) || "1".equals(data.getString("gcm.notification.e"));
    }
}
