package unnamed;

/**
 * Stand-in for a Play services result-callback dispatcher.
 */
public interface e05 {
    void deliverResult(StatusSource source);
}
