package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Play services' handler on a looper (with the SDK's kind and async flag).
 */
public class LooperHandler extends Handler {
    public final int kind;
    public final boolean async;

    public LooperHandler(Looper looper, int kind, boolean async) {
        super(looper);
        this.kind = kind;
        this.async = async;
    }
}
