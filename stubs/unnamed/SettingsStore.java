package unnamed;

/**
 * Stand-in for the ads SDK's settings store that a ConnectionManager is built with.
 */
public class SettingsStore {
}
