package unnamed;

/**
 * Stand-in for the ads SDK's rewarded-ad load callback interface.
 */
public interface RewardedAdLoadListener {
    void onAdLoaded();

    void onAdFailedToLoadWithCode(int code);

    void onAdFailedToLoad(AdErrorParcel error);
}
