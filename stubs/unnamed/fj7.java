package unnamed;

/**
 * Stand-in for a library helper that gives the text of a message from its stored form. The stored
 * forms here are empty, and the text is given back as it is.
 */
public final class fj7 {
    private fj7() {
    }

    public static String a(String stored) {
        return stored;
    }
}
