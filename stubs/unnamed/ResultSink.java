package unnamed;

/** Stand-in for a completer (CallbackToFutureAdapter.Completer-like): complete(value) settles it. */
public interface ResultSink {
    void complete(Object value);
}
