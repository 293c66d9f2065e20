package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/**
 * Puts a screen-recording service in the foreground (API 29 and later), declaring the
 * media-projection type that recording the screen needs.
 */
public final class ForegroundHelper {
    public static final int NOTIFICATION_ID = 110;

    private ForegroundHelper() {
    }

    public static void startForeground(Service service, Notification notification) {
        service.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
    }
}
