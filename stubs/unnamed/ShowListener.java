package unnamed;

/**
 * Stand-in for the ads SDK's full-screen show callback, told why an ad could not show.
 */
public interface ShowListener {
    void onShowFailed(AdErrors error);
}
