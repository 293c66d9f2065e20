package unnamed;

/**
 * Posted when a field of the card page was selected.
 */
public class FieldSelectEvent {
}
