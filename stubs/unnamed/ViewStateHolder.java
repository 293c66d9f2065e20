package unnamed;

/**
 * Stand-in for a library view-holder internal that one of ClickDispatcher2's or ClickRouter's library kinds reaches (no screen of the app builds it); only the members they call.
 */
public class ViewStateHolder {
    public int state;

    public <T> T setState(int p0) {
        return null;
    }

    public <T> T getView() {
        return null;
    }

    public <T> T applyState(Object p0) {
        return null;
    }
}
