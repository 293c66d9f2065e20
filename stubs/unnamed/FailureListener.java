package unnamed;

/**
 * Stand-in for Play services' failure listeners under the merged classes' name: a task's
 * OnFailureListener (onFailure) and a client's OnConnectionFailedListener (onConnectionFailed).
 * An implementer overrides the one its role is told through.
 */
public interface FailureListener {
    default void onFailure(Exception e) {
    }

    default void onConnectionFailed(ConnectionStatus status) {
    }
}
