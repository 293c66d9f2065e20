package unnamed;

/**
 * Stand-in for ExoPlayer's internal progressive media period, as its loader-released runnable
 * sees it: the sample queues and the extractor holder.
 */
public class Dragger {
    public Resizer[] resizers = new Resizer[0];
    public ExtractorHolder extractorHolder = new ExtractorHolder();
}
