package unnamed;

/**
 * Posted when the preview player started or stopped.
 */
public class MusicPlayStateEvent {
}
