package unnamed;

/**
 * Stand-in for the LINE SDK's internal table of fixed login outcomes handed to the login activity;
 * CANCELED is the outcome when no result came back (the SDK's own LoginResult).
 */
public final class LoginTask {
    public static final LoginResult CANCELED = LoginResult.CANCELLED_RESULT;

    private LoginTask() {
    }
}
