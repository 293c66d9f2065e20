package unnamed;

import java.lang.reflect.Method;

/**
 * Stand-in for a library internal that the merged classes reach under this name; only the members they call.
 */
public class RecreatorCompat {
    public static Method stopWithReason;

    public static Method stopMethod;
}
