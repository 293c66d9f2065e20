package unnamed;

/**
 * Posted after the account email was bound or changed.
 */
public class EmailSettingEvent {
}
