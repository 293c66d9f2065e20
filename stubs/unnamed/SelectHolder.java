package unnamed;

/**
 * Stand-in for a library view-holder internal that one of ClickDispatcher2's or ClickRouter's library kinds reaches (no screen of the app builds it); only the members they call.
 */
public class SelectHolder {
    public SelectListener listener;
}
