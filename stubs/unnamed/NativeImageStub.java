package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the generated binder stub of the ads SDK's native-ad image: asInterface gives the
 * image behind a binder of this process. Ads load nothing here, so there is no remote image
 * proxy and any other binder gives null.
 */
public final class NativeImageStub {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.INativeAdImage";

    private NativeImageStub() {
    }

    /** The image behind the binder, or null when the binder holds none. */
    public static NativeImageDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof NativeImageDelegate ? (NativeImageDelegate) local : null;
    }
}
