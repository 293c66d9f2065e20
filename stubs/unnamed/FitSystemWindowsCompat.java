package unnamed;

import java.lang.reflect.Method;

/**
 * Stand-in for appcompat's internal ViewUtils state: the reflected View.computeFitSystemWindows,
 * looked up once.
 */
public final class FitSystemWindowsCompat {
    public static boolean initialized;
    public static Method method;

    private FitSystemWindowsCompat() {
    }
}
