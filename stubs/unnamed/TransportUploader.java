package unnamed;

/**
 * Stand-in for the data-transport CCT backend: holds the encoder that turns a log batch into
 * JSON.
 */
public final class TransportUploader {
    public EncoderBundle encoder;
}
