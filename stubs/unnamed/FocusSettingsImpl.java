package unnamed;

/**
 * Stand-in for Compose's FocusPropertiesImpl: whether the node can take focus.
 */
public class FocusSettingsImpl implements FocusSettings {
    public boolean canFocus = true;
}
