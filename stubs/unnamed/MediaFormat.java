package unnamed;

import java.util.List;

/**
 * Stand-in for ExoPlayer's Format as the caption reader builds it (not android.media.MediaFormat).
 */
public class MediaFormat {
    public final String sampleMimeType;
    public final String language;
    public final int accessibilityChannel;
    public final List initializationData;

    public MediaFormat(FormatBuilder builder) {
        this.sampleMimeType = builder.sampleMimeType;
        this.language = builder.language;
        this.accessibilityChannel = builder.accessibilityChannel;
        this.initializationData = builder.initializationData;
    }
}
