package unnamed;

/**
 * Stand-in for ExoPlayer's FlagSet of the events raised together.
 */
public class EventInfo {
}
