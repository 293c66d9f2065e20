package unnamed;

/**
 * Stand-in for the measurement SDK's server-set flag (its PhenotypeFlag, not on the class path):
 * a named flag with a default. No flag service exists here, so a flag always reads its default.
 */
public abstract class FeatureFlagValue {
    public final String name;
    public final Object defaultValue;

    protected FeatureFlagValue(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The flag's value: its default, since no flag service overrides it here. */
    public Object get() {
        return defaultValue;
    }
}
