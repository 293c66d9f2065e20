/*
 * IllegalStateException subtype that adds nothing beyond its type and passes the message to the
 * superclass.
 */
package unnamed;

public final class StateError extends IllegalStateException {
    public StateError(String message) {
        super(message);
    }
}
