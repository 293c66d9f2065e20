package unnamed;

/**
 * Stand-in for a tracking token handed out by a session tracker, released when done.
 */
public class SessionToken {
    public final String id;

    public SessionToken(String id) {
        this.id = id;
    }
}
