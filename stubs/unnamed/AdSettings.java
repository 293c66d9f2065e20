package unnamed;

import android.net.Uri;

/**
 * Stand-in for ExoPlayer's MediaItem.AdsConfiguration: the ad tag URI of a media item. Ads load
 * nothing here; the URI is only kept.
 */
public final class AdSettings implements BundleSerializable {
    public static final String KEY_AD_TAG_URI = "0";

    /** Rebuilds the settings from a bundle (a missing URI throws NullPointerException). */
    public static final BundleCreator CREATOR = bundle -> {
        Uri adTagUri = bundle.getParcelable(KEY_AD_TAG_URI);
        if (adTagUri == null) {
            throw new NullPointerException("ad tag URI");
        }
        return new AdSettings(adTagUri);
    };

    public final Uri adTagUri;

    public AdSettings(Uri adTagUri) {
        this.adTagUri = adTagUri;
    }
}
