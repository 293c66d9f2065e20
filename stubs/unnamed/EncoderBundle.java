package unnamed;

/**
 * Stand-in for firebase-encoders' DataEncoder holder: its config is an EncoderConfig.
 */
public final class EncoderBundle {
    public Object config;
}
