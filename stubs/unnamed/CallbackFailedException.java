package unnamed;

/**
 * Stand-in for Glide's CallbackException: a resource callback threw.
 */
public class CallbackFailedException extends RuntimeException {
    public CallbackFailedException(Throwable cause) {
        super(cause);
    }
}
