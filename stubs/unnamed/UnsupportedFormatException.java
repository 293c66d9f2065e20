package unnamed;

/**
 * Stand-in for ExoPlayer's AudioProcessor.UnhandledAudioFormatException: the processor cannot
 * handle the input format.
 */
public class UnsupportedFormatException extends Exception {
    public final AudioFormatSpec format;

    public UnsupportedFormatException(AudioFormatSpec format) {
        super("Unhandled format: " + format);
        this.format = format;
    }
}
