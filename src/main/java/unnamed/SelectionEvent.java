package unnamed;

/**
 * Posted when a library track was chosen as the card's music.
 * It is a {@link MusicSelectedEvent}, which the music screen listens for.
 */
public class SelectionEvent extends MusicSelectedEvent {
}
