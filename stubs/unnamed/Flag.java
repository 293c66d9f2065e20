package unnamed;

/**
 * Stand-in for one flag made by the measurement SDK's flag factory (FlagBuilder): see
 * FeatureFlagValue; it reads its default.
 */
public final class Flag extends FeatureFlagValue {
    public Flag(String name, Object defaultValue) {
        super(name, defaultValue);
    }
}
