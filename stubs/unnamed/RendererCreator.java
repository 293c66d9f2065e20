package unnamed;

import android.os.Parcel;

/**
 * Stand-in for a Google Maps SDK internal (no registry serves it) that the merged classes reach under this name; only the members they call. A map is an empty view.
 */
public class RendererCreator {
    public <T> T createUpdateFactoryDelegate() throws android.os.RemoteException {
        return null;
    }

    public <T> T createDescriptorFactoryDelegate() throws android.os.RemoteException {
        return null;
    }

    public <T> T obtainRequest() {
        return null;
    }

    public <T> T transact(Parcel p0, int p1) throws android.os.RemoteException {
        return null;
    }

    public <T> T transactAndReadReply(Object p0, int p1) throws android.os.RemoteException {
        return null;
    }
}
