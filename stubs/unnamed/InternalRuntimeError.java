package unnamed;

/**
 * Stand-in for a Jetpack Compose runtime/ui internal (no registry here serves Compose) that the merged classes reach under this name; only the members they call.
 */
public class InternalRuntimeError extends RuntimeException {
    public InternalRuntimeError() {
    }

    public InternalRuntimeError(String message) {
        super(message);
    }
}
