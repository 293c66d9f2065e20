package unnamed;

/**
 * Stand-in for the LINE SDK's authentication result data: the request token code from the
 * redirect and whether the friendship status changed.
 */
public class TokenRequest {
    public String code;
    public Boolean friendshipStatusChanged;
}
