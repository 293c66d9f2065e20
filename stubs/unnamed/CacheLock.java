package unnamed;

/**
 * Stand-in for Compose's SynchronizedObject: the lock of a font cache.
 */
public final class CacheLock {
}
