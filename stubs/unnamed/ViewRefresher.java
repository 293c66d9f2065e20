package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stand-in for the graphics library's cache of View's hidden display-list members (looked up
 * once, by reflection, by AppUtils.updateDisplayList).
 */
public final class ViewRefresher {
    public static boolean initialized;
    public static boolean failed;
    public static Method updateMethod;
    public static Field recreateField;

    private ViewRefresher() {
    }
}
