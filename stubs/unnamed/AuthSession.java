package unnamed;

/**
 * Stand-in for the LINE SDK's login status (LineAuthenticationStatus): the one-time password
 * fetched, the redirect URI sent, the state and nonce of the request and the stage reached
 * (4 = done or cancelled). Sign-in reports no account here.
 */
public class AuthSession {
    public OtpInfo otpInfo;
    public String host;
    public String state;
    public String nonce;
    public int status;
}
