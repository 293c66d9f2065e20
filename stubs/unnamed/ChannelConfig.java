package unnamed;

import android.net.Uri;

/**
 * Stand-in for the LINE SDK's LineAuthenticationConfig: the channel id, the web login address
 * and whether only web login is used.
 */
public class ChannelConfig {
    public String clientId;
    public Uri authorizeUri;
    public boolean webOnly;
}
