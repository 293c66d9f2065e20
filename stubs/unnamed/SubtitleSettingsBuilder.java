package unnamed;

import android.net.Uri;

/**
 * Stand-in for the media player's MediaItem.SubtitleConfiguration.Builder: the values that the
 * bundle reader fills in.
 */
public final class SubtitleSettingsBuilder {
    public Uri uri;
    public String mimeType;
    public String language;
    public int selectionFlags;
    public int roleFlags;
    public String label;
    public String id;
}
