package unnamed;

/**
 * Stand-in for Kotlin's index-check messages: "index: 5, size: 3".
 */
public final class BoundsMessages {
    private BoundsMessages() {
    }

    public static String formatIndexOutOfRange(int index, int size, String name) {
        return name + ": " + index + ", size: " + size;
    }
}
