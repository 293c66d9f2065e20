package unnamed;

/**
 * Stand-in for ExoPlayer's MatroskaExtractor.Track: the fields the element reader fills.
 */
public class TrackState {
    public Object output;
    public String codecId;
    public int type;
    public int codecTag;
    public int number;
    public int channels;
    /**
     * Zero here, while ExoPlayer's Track starts width and height at Format.NO_VALUE (-1).
     */
    public int width;
    public int height;
    public int displayWidth;
    public int displayHeight;
    public int displayUnit;
    public int stereoMode;
    public int projectionType;
    public int defaultDuration;
    public int maxBlockAdditionId;
    public int bitsPerChannel;
    public int range;
    public int colorSpace;
    public int colorRange;
    public int maxCll;
    public int maxFall;
    public float maxLuminance;
    public float minLuminance;
    public boolean flagDefault;
    public boolean forced;
    public boolean hasColorInfo;
    public byte[] extraData;
    public byte[] compressionData;
    public byte[] codecPrivate;
    public byte[] projectionPrivate;
    public ContentKey contentKey;
}
