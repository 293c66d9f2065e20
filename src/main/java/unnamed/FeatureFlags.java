package unnamed;

public final class FeatureFlags {
    public static final FeatureFlagValue firebaseFeatureRolloutFlag;

    static {
        firebaseFeatureRolloutFlag = new FlagBuilder(MeasurementUris.contentUri(), false, true).booleanFlag("measurement.client.firebase_feature_rollout.v1.enable", true);
    }
}
