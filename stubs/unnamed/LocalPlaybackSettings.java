package unnamed;

import android.net.Uri;

/**
 * Stand-in for the media player's MediaItem.LocalConfiguration (URI, MIME type, DRM and ad
 * settings, stream keys, cache key, subtitles and tag of a media item) and its bundle keys.
 */
public final class LocalPlaybackSettings implements BundleSerializable {
    public static final String KEY_URI = "0";
    public static final String KEY_MIME_TYPE = "1";
    public static final String KEY_DRM = "2";
    public static final String KEY_ADS = "3";
    public static final String KEY_STREAM_KEYS = "4";
    public static final String KEY_CACHE_KEY = "5";
    public static final String KEY_SUBTITLES = "6";

    public final Uri uri;
    public final String mimeType;
    public final Object drmSettings;
    public final Object adSettings;
    public final Object streamKeys;
    public final String cacheKey;
    public final Object subtitles;
    public final Object tag;

    public LocalPlaybackSettings(Uri uri, String mimeType, Object drmSettings, Object adSettings,
            Object streamKeys, String cacheKey, Object subtitles, Object tag) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmSettings = drmSettings;
        this.adSettings = adSettings;
        this.streamKeys = streamKeys;
        this.cacheKey = cacheKey;
        this.subtitles = subtitles;
        this.tag = tag;
    }
}
