package unnamed;

import java.lang.reflect.Constructor;

/**
 * Stand-in for Gson's internal ReflectionHelper: describes a constructor for error messages, as
 * Owner(ParamType, ...).
 */
public final class ReflectionSupport {
    private ReflectionSupport() {
    }

    public static String describe(Constructor constructor) {
        StringBuilder sb = new StringBuilder(constructor.getDeclaringClass().getName()).append('(');
        Class[] types = constructor.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(types[i].getSimpleName());
        }
        return sb.append(')').toString();
    }
}
