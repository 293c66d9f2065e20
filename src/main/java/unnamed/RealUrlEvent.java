package unnamed;

/**
 * The playable URL resolved for a track, as MusicRealUrlService posts it: a {@link MusicUrlEvent},
 * which the share screen hears as a {@link MusicChangedEvent}.
 */
public class RealUrlEvent extends MusicUrlEvent {
}
