package unnamed;

/**
 * Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver: starts the work and hands
 * it the completer (see MiscUtilsKt.executeRequest).
 */
public interface FutureResolver {
    /** Returns a tag that describes the work, for toString. */
    Object attachCompleter(FutureCompleter completer) throws Exception;
}
