package unnamed;

import android.net.Uri;

/**
 * Stand-in for the media player's MediaItem.SubtitleConfiguration (a side-loaded subtitle track)
 * and its bundle keys.
 */
public final class SubtitleSettings implements BundleSerializable {
    /** Rebuilds subtitle settings from a bundle (the merged type-switch helper's kind 5). */
    public static final BundleCreator CREATOR = new TypeSwitchHelper(5);
    public static final String KEY_URI = "0";
    public static final String KEY_MIME_TYPE = "1";
    public static final String KEY_LANGUAGE = "2";
    public static final String KEY_SELECTION_FLAGS = "3";
    public static final String KEY_ROLE_FLAGS = "4";
    public static final String KEY_LABEL = "5";
    public static final String KEY_ID = "6";

    public final Uri uri;
    public final String mimeType;
    public final String language;
    public final int selectionFlags;
    public final int roleFlags;
    public final String label;
    public final String id;

    public SubtitleSettings(SubtitleSettingsBuilder builder) {
        this.uri = builder.uri;
        this.mimeType = builder.mimeType;
        this.language = builder.language;
        this.selectionFlags = builder.selectionFlags;
        this.roleFlags = builder.roleFlags;
        this.label = builder.label;
        this.id = builder.id;
    }
}
