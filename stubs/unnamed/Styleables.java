package unnamed;

/**
 * Stand-in for material's styleable attribute arrays used by the calendar item style.
 */
public final class Styleables {
    public static final int[] CalendarItemStyle = {
            android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop,
            android.R.attr.insetBottom, android.R.attr.colorBackground, android.R.attr.textAppearance,
            android.R.attr.theme, android.R.attr.strokeColor, android.R.attr.strokeWidth,
            android.R.attr.textColor};
    public static final int[] MaterialShapeAttrs = {android.R.attr.radius};

    private Styleables() {
    }
}
