package unnamed;

/**
 * Stand-in for the coroutine library's default marker value (not on the class path) that a
 * ValueSlot starts with before anything is set.
 */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    public static final Object DEFAULT = new Object() {
        @Override
        public String toString() {
            return "DEFAULT";
        }
    };
}
