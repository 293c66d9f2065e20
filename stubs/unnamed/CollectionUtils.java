package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for kotlin's joinToString with its defaults mask.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * The mask is ignored here, while Kotlin's default call puts ", " in place of a defaulted
     * separator.
     */
    public static String joinToString(List<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }
}
