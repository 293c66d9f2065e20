package unnamed;

/**
 * Stand-in for the ads SDK's flag keys read by its dependency providers.
 */
public final class ConfigFlags {
    public static final SettingKey SIGNAL_SET_ENABLED = new SettingKey("gads:signal_set:enabled", Boolean.FALSE);

    private ConfigFlags() {
    }
}
