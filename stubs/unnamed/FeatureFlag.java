package unnamed;

/**
 * Stand-in for the web view library's feature check (androidx.webkit's ApiFeature, not on the
 * class path): a feature named for the public API and for the WebView provider. It counts as on
 * when the platform supports it; no WebView provider reports extra features here.
 */
public class FeatureFlag {
    public final String publicName;
    public final String internalName;

    public FeatureFlag(String publicName, String internalName) {
        this.publicName = publicName;
        this.internalName = internalName;
    }

    /** Whether the platform itself has the feature; subclasses say when. */
    public boolean isSupported() {
        return false;
    }

    /** Whether the feature can be used: here, when the platform supports it. */
    public boolean isEnabled() {
        return isSupported();
    }
}
