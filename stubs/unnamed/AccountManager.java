package unnamed;

/**
 * Stand-in for the LINE SDK's internal login state holder; status 3 means the login is finished.
 */
public class AccountManager {
    public int status;
}
