package unnamed;

/**
 * Stand-in for Compose's SemanticsProperties: keys of the semantics values that are not actions.
 */
public final class SemanticsKeys {
    public static final SemanticsKey textKey = new SemanticsKey("Text");
    public static final SemanticsKey contentDescription = new SemanticsKey("ContentDescription");
    public static final SemanticsKey horizontalScrollAxisRange = new SemanticsKey("HorizontalScrollAxisRange");

    private SemanticsKeys() {
    }
}
