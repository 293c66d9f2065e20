package unnamed;

/**
 * Stand-in for a mobile-ads SDK internal (no registry serves it) that the merged classes reach under this name; only the members they call. Ads load nothing.
 */
public class RemoteAdListener {
    public <T> T onError(int p0) {
        return null;
    }

    public <T> T onResized() {
        return null;
    }

    public <T> T onOpened() {
        return null;
    }

    public <T> T onEvent(Object p0) {
        return null;
    }

    public <T> T onClosed() {
        return null;
    }
}
