package unnamed;

/**
 * Stand-in for Compose's SemanticsActions: the keys of the accessibility actions a node offers.
 */
public final class ActionKeys {
    public static final SemanticsKey requestFocus = new SemanticsKey("RequestFocus");
    public static final SemanticsKey expand = new SemanticsKey("Expand");
    public static final SemanticsKey partialExpand = new SemanticsKey("PartialExpand");
    public static final SemanticsKey primaryAction = new SemanticsKey("OnClick");
    public static final SemanticsKey scrollAction = new SemanticsKey("ScrollBy");
    public static final SemanticsKey layoutAction = new SemanticsKey("GetTextLayoutResult");

    private ActionKeys() {
    }
}
