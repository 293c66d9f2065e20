package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Stand-in for Kotlin's Reflection.getOrCreateKotlinClass, under the name the merged code uses.
 */
public final class ClassInfo {
    private ClassInfo() {
    }

    public static KClass forClass(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
