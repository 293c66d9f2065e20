package unnamed;

/**
 * Stand-in for the data-transport's shared encoder registry: the encoder that messages are written
 * with, null until a transport registers one (none does here).
 */
public final class EncoderRegistry {
    public static MessageEncoder encoder;

    private EncoderRegistry() {
    }
}
