package unnamed;

/**
 * Stand-in for the mobile-ads mediation exception thrown when an ad cannot be shown.
 */
public class rm8 extends Exception {
    public rm8(Throwable cause) {
        super(cause);
    }
}
