package unnamed;

/**
 * Stand-in for media3's AudioCapabilities fallback an audio sink provider uses when it has no
 * context to read the device's audio capabilities from.
 */
public class FallbackSettings {
}
