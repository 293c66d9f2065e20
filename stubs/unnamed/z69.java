package unnamed;

/**
 * Stand-in for the mobile-ads wrapped remote failure.
 */
public class z69 extends Exception {
    public z69(Throwable cause) {
        super(cause);
    }
}
