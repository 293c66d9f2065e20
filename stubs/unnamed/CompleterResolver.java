package unnamed;

/**
 * Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver: attaches a completer and
 * returns a tag for debugging.
 */
public interface CompleterResolver {
    Object subscribe(FutureCompleter completer);
}
