package unnamed;

import java.util.List;

/**
 * Stand-in for the LINE SDK's IssueAccessTokenResult: the token and its granted scopes.
 */
public class TokenResult {
    public TokenData tokenData;
    public List<AuthScope> scopes;
}
