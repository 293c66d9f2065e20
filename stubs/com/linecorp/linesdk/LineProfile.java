// Stand-in for the LINE SDK's LineProfile (com.linecorp.linesdk), which no registry here serves:
// a LINE user's id, name and picture.
package com.linecorp.linesdk;

import android.net.Uri;

/** A LINE user's public profile. */
public final class LineProfile {
    private final String userId;
    private final String displayName;
    private final Uri pictureUrl;

    public LineProfile(String userId, String displayName, Uri pictureUrl) {
        this.userId = userId;
        this.displayName = displayName;
        this.pictureUrl = pictureUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPictureUrl() {
        return pictureUrl;
    }
}
