package unnamed;

/**
 * Stand-in for a WorkManager / concurrent-futures internal that the merged classes reach under this name; only the members they call.
 */
public class CallbackFailure extends RuntimeException {
    public CallbackFailure() {
    }

    public CallbackFailure(String message) {
        super(message);
    }

    public CallbackFailure(Throwable cause) {
        super(cause);
    }
}
