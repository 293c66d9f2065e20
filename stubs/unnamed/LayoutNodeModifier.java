package unnamed;

/**
 * Stand-in for Compose's LayoutModifierNode (not on the class path): measures its child within the
 * given constraints (packed as SizeConstraints) and reports the intrinsic sizes.
 */
public interface LayoutNodeModifier {
    MeasureOutcome measure(MeasureContext scope, DataSourceApi measurable, long constraints);

    int minIntrinsicWidth(IntrinsicContext scope, DataSourceApi measurable, int height);

    int minIntrinsicHeight(IntrinsicContext scope, DataSourceApi measurable, int width);

    int maxIntrinsicWidth(IntrinsicContext scope, DataSourceApi measurable, int height);

    int maxIntrinsicHeight(IntrinsicContext scope, DataSourceApi measurable, int width);
}
