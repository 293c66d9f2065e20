package unnamed;

/**
 * Stand-in for the ads SDK's remote flag: a name and the value used when no remote configuration
 * has set one.
 */
public final class SettingKey {
    public final String name;
    public final Object defaultValue;

    public SettingKey(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
