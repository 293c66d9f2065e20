package unnamed;

/**
 * Posted after the account email was bound or changed.
 * It is a {@link AccountEvent}, which the account screen listens for.
 */
public class EmailSettingEvent extends AccountEvent {
}
