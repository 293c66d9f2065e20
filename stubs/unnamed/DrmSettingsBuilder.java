package unnamed;

/**
 * Stand-in for ExoPlayer's MediaItem.DrmConfiguration.Builder (the int is the merged kind): the
 * DRM scheme, licence server, request headers and flags of a media item.
 */
public final class DrmSettingsBuilder {
    public final int kind;
    public java.util.UUID scheme;
    public android.net.Uri licenseUri;
    public Object headers;
    public boolean multiSession;
    public boolean forceDefaultLicenseUri;
    public boolean playClearContent;
    public Object forcedTrackTypes;
    public byte[] keySetId;

    public DrmSettingsBuilder(int kind) {
        this.kind = kind;
    }
}
