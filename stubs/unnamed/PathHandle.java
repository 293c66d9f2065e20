package unnamed;

/**
 * Stand-in for the graphics library's platform-independent path type (the Compose UI Path
 * interface, not on the class path). AndroidPath is its Android implementation.
 */
public interface PathHandle {
}
