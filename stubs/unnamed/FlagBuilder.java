package unnamed;

import android.net.Uri;

/**
 * Stand-in for the measurement SDK's flag factory (PhenotypeFlag.Factory, not on the class path):
 * makes named flags read from a content URI. No flag service exists here, so each flag reads its
 * default.
 */
public final class FlagBuilder {
    public final Uri contentUri;
    public final boolean skipGservices;
    public final boolean disableBypass;

    public FlagBuilder(Uri contentUri, boolean skipGservices, boolean disableBypass) {
        this.contentUri = contentUri;
        this.skipGservices = skipGservices;
        this.disableBypass = disableBypass;
    }

    public Flag booleanFlag(String name, boolean defaultValue) {
        return new Flag(name, defaultValue);
    }

    public Flag longFlag(long defaultValue, String name) {
        return new Flag(name, defaultValue);
    }
}
