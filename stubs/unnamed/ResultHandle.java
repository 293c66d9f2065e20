package unnamed;

/**
 * Stand-in for the completer handle that a future-backed callback is given with each outcome.
 */
public class ResultHandle {
}
