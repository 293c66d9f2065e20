package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Stand-in for Guava's list helper under the merged classes' name: the rest of an iterator
 * collected into a new list (Lists.newArrayList).
 */
public final class IterationHelper {
    private IterationHelper() {
    }

    public static ArrayList toList(Iterator iterator) {
        return com.google.common.collect.Lists.newArrayList(iterator);
    }
}
