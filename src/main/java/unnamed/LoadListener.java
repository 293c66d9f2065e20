package unnamed;

/**
 * The ads loaded-event listener that a listener set wraps with its executor; the merged handler
 * that implements it gets its events through AdListener.
 */
public interface LoadListener {
}
