package unnamed;

/**
 * Posted when a library track was chosen as the card's music.
 */
public class SelectionEvent {
}
