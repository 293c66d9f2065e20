package unnamed;

import android.net.Uri;

/** Stand-in for the LINE SDK's LineAuthenticationConfig.Builder: the endpoint URIs. */
public final class AuthConfigBuilder {
    public Uri openIdDiscoveryUri;
    public Uri apiBaseUri;
    public Uri webLoginPageUri;
}
