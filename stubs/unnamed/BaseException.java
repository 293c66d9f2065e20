package unnamed;

/**
 * Stand-in for a library's base exception (not on the class path): an unchecked exception
 * that carries a message.
 */
public class BaseException extends RuntimeException {
    public BaseException(String message) {
        super(message);
    }
}
