package unnamed;

/**
 * Posted after a guest setting of the card changed.
 */
public class SettingChangedEvent {
}
