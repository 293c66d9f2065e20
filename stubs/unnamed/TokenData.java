package unnamed;

/**
 * Stand-in for the LINE SDK's InternalAccessToken.
 */
public class TokenData {
    public String accessToken;
    public long expiresIn;
    public long issuedClientTime;
    public String refreshToken;
}
