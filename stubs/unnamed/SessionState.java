package unnamed;

/**
 * Stand-in for the ads SDK's session holder: the current session, null until one starts.
 */
public final class SessionState {
    public Object session;
}
