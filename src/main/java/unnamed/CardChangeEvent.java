package unnamed;

/**
 * Posted when the user's cards changed, so the home screen updates.
 */
public class CardChangeEvent {
}
