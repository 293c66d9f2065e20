package unnamed;

/**
 * Stand-in for ExoPlayer's TextInformationFrame: an ID3 text frame with its description and values.
 */
public class TextFrame extends MetadataFrame {
    public final String description;
    public final ValueList values;

    public TextFrame(String id, String description, ValueList values) {
        super(id);
        this.description = description;
        this.values = values;
    }
}
