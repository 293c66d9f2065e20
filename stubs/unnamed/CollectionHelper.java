package unnamed;

import java.util.Collection;

/**
 * Stand-in for Kotlin's collectionSizeOrDefault as the text locale code uses it: the size of a
 * collection (a Java Collection or a LocaleCollection), or the default for anything else.
 */
public final class CollectionHelper {
    private CollectionHelper() {
    }

    public static int defaultCapacity(Object collection, int defaultSize) {
        if (collection instanceof Collection) {
            return ((Collection<?>) collection).size();
        }
        if (collection instanceof LocaleCollection) {
            return ((LocaleCollection) collection).items.size();
        }
        return defaultSize;
    }
}
