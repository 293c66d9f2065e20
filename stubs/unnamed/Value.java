package unnamed;

/**
 * Stand-in for the library value type that a ResultProvider hands out (not on the class path).
 * Nothing reads members of it yet. R8 merged into it Guava's FluentFuture.from (wrap), which
 * AdUrlProcessor calls.
 */
public class Value {
    public static com.google.common.util.concurrent.ListenableFuture wrap(com.google.common.util.concurrent.ListenableFuture future) {
        return com.google.common.util.concurrent.FluentFuture.from(future);
    }
}
