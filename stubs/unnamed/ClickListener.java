package unnamed;

/**
 * Stand-in for the mobile-ads ad-click listener (no registry serves the ads SDK).
 */
public interface ClickListener {
    void onAdClicked();
}
