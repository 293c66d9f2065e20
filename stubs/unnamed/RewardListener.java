package unnamed;

/**
 * Stand-in for the mobile-ads reward listener.
 */
public interface RewardListener {
    void onRewarded(String type, int amount);
}
