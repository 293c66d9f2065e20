package unnamed;

import android.graphics.Path;

/**
 * Stand-in for Compose's AndroidPath: wraps an android.graphics.Path.
 */
public class PathHolder {
    public final Path path = new Path();
}
