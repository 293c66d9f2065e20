package unnamed;

/**
 * Stand-in for the checked exception thrown when a protocol value is read as the wrong kind.
 */
public class ProtoException extends Exception {
    public ProtoException() {
        super();
    }
}
