package unnamed;

/**
 * Stand-in for a library's default settings object (not on the class path): the one shared
 * instance.
 */
public final class SettingsDefaults {
    public static final SettingsDefaults INSTANCE = new SettingsDefaults();

    private SettingsDefaults() {
    }
}
