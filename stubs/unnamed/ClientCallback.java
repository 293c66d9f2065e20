package unnamed;

/**
 * Stand-in for the ads SDK's OnUserEarnedRewardListener.
 */
public interface ClientCallback {
    void onUserEarnedReward(RewardEvent rewardItem);
}
