package unnamed;

/**
 * Stand-in for the exception an ad's show failed with.
 */
public class ShowException extends Exception {
    public ShowException(String message) {
        super(message);
    }
}
