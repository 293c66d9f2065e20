package unnamed;

/**
 * Posted by the music player service while a track plays.
 */
public class MusicEvent {
}
