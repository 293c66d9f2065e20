package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadHolder {
    /**
     * Created once when the class loads. Its tasks go to the main looper.
     */
    public static final Worker mainExecutor = new Worker(new Handler(Looper.getMainLooper()));
}
