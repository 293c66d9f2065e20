package unnamed;

/**
 * Stand-in for the exception of the remote-call library behind AuthCallback (not on the class
 * path): a request packet could not be sent.
 */
public class PacketException extends Exception {
    public PacketException(String message) {
        super(message);
    }
}
