package unnamed;

import android.os.IBinder;

/**
 * Stand-in for the generated binder stub of the ads SDK's AdapterCreator (not on the class path):
 * asInterface turns a remote binder into an AdapterCreator. Ads load nothing here, so the remote
 * side is only kept, never called.
 */
public final class AdapterCreatorStub {
    private AdapterCreatorStub() {
    }

    /** The creator behind the binder, or null when there is none. */
    public static AdapterCreator asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        return new Remote(binder);
    }

    /** A creator on the other side of a binder. */
    public static final class Remote implements AdapterCreator {
        public final IBinder binder;

        Remote(IBinder binder) {
            this.binder = binder;
        }
    }
}
