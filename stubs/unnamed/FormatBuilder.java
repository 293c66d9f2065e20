package unnamed;

import java.util.List;

/**
 * Stand-in for ExoPlayer's Format.Builder as the caption reader fills it.
 */
public class FormatBuilder {
    public String sampleMimeType;
    public String language;
    public int accessibilityChannel = -1;
    public List initializationData;

    public FormatBuilder setSampleMimeType(String mimeType) {
        this.sampleMimeType = mimeType;
        return this;
    }
}
