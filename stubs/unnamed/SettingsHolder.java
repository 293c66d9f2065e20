package unnamed;

/**
 * Stand-in for a library's holder of its settings (not on the class path), made from the
 * defaults.
 */
public final class SettingsHolder {
    public final SettingsDefaults settings;

    public SettingsHolder(SettingsDefaults settings) {
        this.settings = settings;
    }
}
