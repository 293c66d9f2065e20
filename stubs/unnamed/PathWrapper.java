package unnamed;

import android.graphics.Path;

/** Stand-in for Compose's AndroidPath: a platform Path behind Compose's Path interface. */
public final class PathWrapper {
    public final Path path;

    public PathWrapper(Path path) {
        this.path = path;
    }
}
