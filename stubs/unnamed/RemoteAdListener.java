package unnamed;

/**
 * Stand-in for a mobile-ads SDK internal (no registry serves it) that the merged classes reach under this name; only the members they call. Ads load nothing.
 */
public class RemoteAdListener {
    public <T> T onError(int p0) throws android.os.RemoteException {
        return null;
    }

    public <T> T onResized() throws android.os.RemoteException {
        return null;
    }

    public <T> T onOpened() throws android.os.RemoteException {
        return null;
    }

    public <T> T onEvent(Object p0) throws android.os.RemoteException {
        return null;
    }

    public <T> T onClosed() throws android.os.RemoteException {
        return null;
    }
}
