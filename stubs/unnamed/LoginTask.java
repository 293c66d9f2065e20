package unnamed;

import com.linecorp.linesdk.auth.LineLoginResult;

/**
 * Stand-in for the LINE SDK's internal table of fixed login outcomes handed to the login activity;
 * CANCELED is the outcome when no result came back.
 */
public final class LoginTask {
    public static final LineLoginResult CANCELED = LineLoginResult.canceled();

    private LoginTask() {
    }
}
