package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the generated binder stub of the ads SDK's native-ad media entry: asInterface gives
 * the entry behind a binder of this process. Ads load nothing here, so there is no remote proxy
 * and any other binder gives null.
 */
public final class MediaEntryStub {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.IMediaEntry";

    private MediaEntryStub() {
    }

    /** The media entry behind the binder, or null when the binder holds none. */
    public static MediaEntry asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof MediaEntry ? (MediaEntry) local : null;
    }
}
