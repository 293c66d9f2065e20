package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's PathParser (not on the class path): a buffer of path nodes turned into a
 * path. Compose's path-node commands are not rebuilt here (nothing makes them), so toPath adds
 * nothing to the path.
 */
public final class PathNodeBuffer {
    public final List nodes;

    public PathNodeBuffer(int capacity) {
        this.nodes = new ArrayList(capacity);
    }

    public void toPath(AndroidPath target) {
        // No path-node commands exist here to replay.
    }
}
