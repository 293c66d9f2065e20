package unnamed;

/**
 * Stand-in for ExoPlayer's DefaultAudioSink, built from its builder.
 */
public class PcmSink {
    public final AudioSinkBuilder builder;

    public PcmSink(AudioSinkBuilder builder) {
        this.builder = builder;
    }
}
