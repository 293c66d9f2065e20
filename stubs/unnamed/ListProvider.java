package unnamed;

import java.util.List;

/**
 * Stand-in for ExoPlayer's Subtitle.getCues: the cues shown at a time.
 */
public interface ListProvider {
    List getList(long timeUs);
}
