package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

/**
 * Stand-in for appcompat's ListPopupWindow as its touch interceptor reads it: the popup, its
 * handler and its resize runnable.
 */
public class PopupDismissHost {
    public final PopupWindow popupWindow;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DismissRunnable dismissRunnable;

    public PopupDismissHost(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
        this.dismissRunnable = new DismissRunnable(popupWindow);
    }
}
