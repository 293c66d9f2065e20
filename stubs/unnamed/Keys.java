package unnamed;

/**
 * Stand-in for Compose's Key value class: a key is a packed long, and two keys are the same when
 * their longs are.
 */
public final class Keys {
    private Keys() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
