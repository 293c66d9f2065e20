package unnamed;

/**
 * Stand-in for kotlinx.coroutines' internal check of a limitedParallelism argument.
 */
public final class AtomicHelper {
    private AtomicHelper() {
    }

    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }
}
