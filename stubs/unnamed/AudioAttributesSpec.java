package unnamed;

/**
 * Stand-in for ExoPlayer's AudioAttributes: the values copied into the platform's
 * AudioAttributes.
 */
public class AudioAttributesSpec {
    public int contentType;
    public int flags;
    public int usage = 1;
    public int allowedCapturePolicy = 1;
    public int spatializationBehavior;
}
