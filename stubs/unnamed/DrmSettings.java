package unnamed;

/**
 * Stand-in for ExoPlayer's MediaItem.DrmConfiguration: the DRM settings of a media item, with the
 * Bundle keys it is saved under and its CREATOR (TypeSwitchHelper kind 0 rebuilds it).
 */
public final class DrmSettings implements BundleSerializable {
    public static final String KEY_SCHEME = "0";
    public static final String KEY_LICENSE_URI = "1";
    public static final String KEY_REQUEST_HEADERS = "2";
    public static final String KEY_MULTI_SESSION = "3";
    public static final String KEY_PLAY_CLEAR_CONTENT = "4";
    public static final String KEY_FORCE_DEFAULT_LICENSE_URI = "5";
    public static final String KEY_FORCED_TRACK_TYPES = "6";
    public static final String KEY_KEY_SET_ID = "7";
    /** Rebuilds DrmSettings from a Bundle: the app's TypeSwitchHelper of kind 0. */
    public static final BundleCreator CREATOR = bundle -> creator().fromBundle(bundle);

    private static BundleCreator creator;

    private static synchronized BundleCreator creator() {
        if (creator == null) {
            try {
                creator = (BundleCreator) Class.forName("unnamed.TypeSwitchHelper")
                        .getConstructor(int.class).newInstance(0);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return creator;
    }

    /**
     * Unlike ExoPlayer's class, no equals or hashCode is defined, so configurations compare by
     * identity.
     */
    public final java.util.UUID scheme;
    public final android.net.Uri licenseUri;
    public final Object headers;
    public final boolean multiSession;
    public final boolean forceDefaultLicenseUri;
    public final boolean playClearContent;
    public final Object forcedTrackTypes;
    public final byte[] keySetId;

    /**
     * Copies each field without checks, whereas ExoPlayer's constructor requires a non-null
     * scheme, throws when forceDefaultLicenseUri is set without a licence URI, and copies
     * keySetId.
     */
    public DrmSettings(DrmSettingsBuilder builder) {
        this.scheme = builder.scheme;
        this.licenseUri = builder.licenseUri;
        this.headers = builder.headers;
        this.multiSession = builder.multiSession;
        this.forceDefaultLicenseUri = builder.forceDefaultLicenseUri;
        this.playClearContent = builder.playClearContent;
        this.forcedTrackTypes = builder.forcedTrackTypes;
        this.keySetId = builder.keySetId;
    }
}
