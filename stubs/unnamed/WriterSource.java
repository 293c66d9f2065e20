package unnamed;

import java.util.Map;

/**
 * Stand-in for the source a library's WriterBase is made from (not on the class path): the map
 * that the writer fills.
 */
public final class WriterSource {
    public final Map target;

    public WriterSource(Map target) {
        this.target = target;
    }
}
