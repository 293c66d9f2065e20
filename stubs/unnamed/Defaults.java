package unnamed;

/**
 * Stand-in for a library's default flag value.
 */
public final class Defaults {
    public static int value = 0;
    /** The ad loader page path; empty, since ads load nothing. */
    public static final java.util.function.Supplier<String> pathSupplier = () -> "";

    /** kotlinx.coroutines' IO parallelism: 64 threads, or the processor count if that is more. */
    public static final int IO_PARALLELISM = Math.max(64, Runtime.getRuntime().availableProcessors());

    private Defaults() {
    }
}
