package unnamed;

import java.util.Arrays;

/**
 * Stand-in for Kotlin's ArraysKt.asIterable.
 */
public final class ArrayIterables {
    private ArrayIterables() {
    }

    public static Iterable asIterable(Object[] array) {
        return Arrays.asList(array);
    }
}
