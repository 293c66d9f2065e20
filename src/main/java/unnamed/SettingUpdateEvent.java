package unnamed;

/**
 * Posted after the RSVP settings of a card changed.
 */
public class SettingUpdateEvent {
}
