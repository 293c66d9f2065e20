package unnamed;

public final class FeatureFlags {
    public static final FeatureFlagValue firebaseFeatureRolloutFlag;

    /** Whether the rollout flag is on (its default, as no flag service overrides it). */
    public boolean isEnabled() {
        return Boolean.TRUE.equals(firebaseFeatureRolloutFlag.get());
    }

    static {
        firebaseFeatureRolloutFlag = new FlagBuilder(MeasurementUris.contentUri(), false, true).booleanFlag("measurement.client.firebase_feature_rollout.v1.enable", true);
    }
}
