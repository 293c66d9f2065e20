package unnamed;

import java.lang.reflect.Method;

/**
 * Stand-in for a library internal that MultiTaskRunnable's merged library roles reach under this
 * name (no app screen uses it); only the members they call.
 */
public class RecreatorCompat {
    public static Method stopWithReason;

    public static Method stopMethod;
}
