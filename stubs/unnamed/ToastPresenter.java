package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Stand-in for the toast library's toast strategy: posts the cancel of the shown toast and the
 * show of the next one on the main thread (tokens tell the two kinds of posts apart), and shows a
 * plain Toast.
 */
public class ToastPresenter extends WeakCancelable {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public final Object cancelToken = new Object();
    public final Object showToken = new Object();
    public final android.content.Context context;
    /** The shown toast's cancel action, held so the weak reference stays set while it shows. */
    public Cancelable shown;

    public ToastPresenter(android.content.Context context) {
        this.context = context;
    }

    /** Shows the request's text for its duration (0 short, 1 long). */
    public void show(ToastRequest request) {
        Toast toast = Toast.makeText(context, String.valueOf(request.text), request.duration == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        shown = toast::cancel;
        reference = new java.lang.ref.WeakReference<Cancelable>(shown);
        toast.show();
    }
}
