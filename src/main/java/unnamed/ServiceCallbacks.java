/*
 * Binder interface that receives start, stop, pause, resume and status-change notifications.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceCallbacks extends IInterface {
    void onStart();

    void onStop();

    void onPause();

    void onResume();

    void onStatusChanged(ServiceStatus status);
}
