package unnamed;

/**
 * Builds error messages.
 */
public final class Messages {

    private Messages() {
    }

    /** Returns the message text, or "" for null. */
    public static String format(String message) {
        return message == null ? "" : message;
    }
}
