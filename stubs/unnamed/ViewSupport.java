package unnamed;

import java.util.WeakHashMap;

/**
 * Stand-in for an androidx core/coordinatorlayout window-insets internal that the merged classes reach under this name; only the members they call.
 */
public class ViewSupport {
    public static WeakHashMap registry;
}
