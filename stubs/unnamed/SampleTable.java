package unnamed;

/**
 * Stand-in for a media extractor's sample table: the sample rate and how many samples it holds.
 */
public final class SampleTable {
    public long sampleRate;
    public long sampleCount;
}
