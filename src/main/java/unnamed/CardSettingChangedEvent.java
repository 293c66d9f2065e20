package unnamed;

/**
 * Posted after a setting of the card changed.
 */
public class CardSettingChangedEvent {
}
