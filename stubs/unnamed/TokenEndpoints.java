package unnamed;

import android.net.Uri;

/**
 * Stand-in for the LINE SDK's LineAuthenticationApiClient: the API base address, its HTTP client
 * and the parsers of the token and one-time-password answers.
 */
public class TokenEndpoints {
    public static final Object otpParser = new Object();
    public Uri apiBaseUri;
    public ApiHttpClient httpClient;
    public Object tokenParser;
}
