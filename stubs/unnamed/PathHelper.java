package unnamed;

/**
 * Stand-in for the animation library's shared path helper that keyframe paths read (PathUtils.helper);
 * the callers only hold it.
 */
public final class PathHelper {
}
