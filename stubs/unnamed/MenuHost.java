package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Stand-in for appcompat's internal cascading popup menu: the handler its hover runnables are
 * posted on and the menus now showing, outermost first.
 */
public class MenuHost {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList showingMenus = new ArrayList();
}
