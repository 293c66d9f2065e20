package unnamed;

/**
 * Posted when the user picked an uploaded track as the card's music.
 */
public class MusicSelectedEvent {
}
