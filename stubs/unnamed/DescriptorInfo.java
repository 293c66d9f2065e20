package unnamed;

/**
 * Stand-in for ExoPlayer's TS EsInfo as the caption-descriptor reader reads it: the descriptor
 * bytes.
 */
public class DescriptorInfo {
    public Object descriptorBytes;
}
