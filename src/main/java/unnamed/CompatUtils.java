/*
 * Static one-line wrappers around platform media-codec and notification APIs.
 */
package unnamed;

import android.app.NotificationManager;
import android.media.MediaCodecInfo;

public abstract class CompatUtils {
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static void noOp() {
    }

    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        // Sets a fixed package name as the notification delegate; clearNotificationDelegate
        // removes it again by passing null.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }
}
