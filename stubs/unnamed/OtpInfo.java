package unnamed;

/**
 * Stand-in for the LINE SDK's one-time password (OneTimePassword): its id and value, sent with the
 * token request of a web login.
 */
public class OtpInfo {
    public String otpId;
    public String otp;
}
