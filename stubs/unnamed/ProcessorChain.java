package unnamed;

/**
 * Stand-in for ExoPlayer's DefaultAudioProcessorChain: the audio processors applied in order.
 */
public class ProcessorChain {
    public final AudioProcessor[] processors;

    public ProcessorChain(AudioProcessor[] processors) {
        this.processors = processors;
    }
}
