package unnamed;

import java.util.List;

/**
 * Stand-in for the immutable list of track candidates that ExoPlayer's track selector builds.
 */
public interface TrackInfoCollection extends List {
}
