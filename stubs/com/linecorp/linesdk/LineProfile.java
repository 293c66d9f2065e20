// Stand-in for the LINE SDK's LineProfile (com.linecorp.linesdk), which no registry here serves:
// a LINE user's id, name and picture.
package com.linecorp.linesdk;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** A LINE user's public profile. */
public final class LineProfile implements Parcelable {
    public static final Creator<LineProfile> CREATOR = new Creator<LineProfile>() {
        @Override
        public LineProfile createFromParcel(Parcel in) {
            String userId = in.readString();
            String displayName = in.readString();
            String picture = in.readString();
            String status = in.readString();
            return new LineProfile(userId, displayName, picture == null ? null : Uri.parse(picture), status);
        }

        @Override
        public LineProfile[] newArray(int size) {
            return new LineProfile[size];
        }
    };

    private final String userId;
    private final String displayName;
    private final Uri pictureUrl;
    private final String statusMessage;

    public LineProfile(String userId, String displayName, Uri pictureUrl, String statusMessage) {
        this.userId = userId;
        this.displayName = displayName;
        this.pictureUrl = pictureUrl;
        this.statusMessage = statusMessage;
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

    public String getStatusMessage() {
        return statusMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(userId);
        out.writeString(displayName);
        out.writeString(pictureUrl == null ? null : pictureUrl.toString());
        out.writeString(statusMessage);
    }
}
