package unnamed;

import android.net.Uri;

/**
 * Stand-in for the LINE SDK's talk API client as the login reads the profile with it.
 */
public class ProfileEndpoint {
    public static ResponseParser profileParser;
    public Uri apiBaseUri;
    public ApiHttpClient httpClient;
}
