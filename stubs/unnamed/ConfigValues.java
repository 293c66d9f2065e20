package unnamed;

/**
 * Stand-in for the measurement SDK's generated holder of one group of flag values (made once and
 * shared through CachedProvider). No flag service exists here, so it holds no values of its own.
 */
public final class ConfigValues {
}
