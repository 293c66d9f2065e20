package unnamed;

/**
 * Stand-in for a Google Maps SDK internal (no registry serves it) that the merged classes reach under this name; only the members they call. A map is an empty view.
 */
public class ServicesUnavailableException extends Exception {
    public ServicesUnavailableException() {
    }

    public ServicesUnavailableException(String message) {
        super(message);
    }

    public int errorCode;
}
