package unnamed;

/**
 * The attribute arrays that the custom widgets read their XML settings through, one per widget,
 * the index of each entry being the widget's attribute number (for example RoundRectView reads
 * fill colour at 0 and stroke width at 4).
 *
 * The resources of this project declare no attributes of their own and no layout sets one, so
 * every entry is a manifest-only framework attribute, in ascending id order as
 * obtainStyledAttributes needs: a layout never carries them, and each widget falls back to its
 * own default for every setting.
 */
public final class StyleableAttrs {

    private static final int[] SEVEN = {
            android.R.attr.manageSpaceActivity,
            android.R.attr.allowClearUserData,
            android.R.attr.permission,
            android.R.attr.readPermission,
            android.R.attr.writePermission,
            android.R.attr.protectionLevel,
            android.R.attr.permissionGroup,
    };

    /** margin, progress, startAngle, roundCap, trackColor, progressColor, strokeWidth. */
    public static final int[] CIRCLE_PROGRESS_VIEW = first(7);

    /** strokeColor, strokeWidth, cornerRadius, fillColor. */
    public static final int[] COLOR_BORDER_VIEW = first(4);

    /** maskColor, cornerRadius. */
    public static final int[] ROUN_RECT_MASK_VIEW = first(2);

    /** borderColor, cornerRadius, borderWidth, type. */
    public static final int[] ROUND_IMAGE_VIEW = first(4);

    /** fillColor, type, strokeColor, borderRadius, strokeWidth. */
    public static final int[] ROUND_RECT_ATTRS = first(5);

    /** baseLineColor, invalidateTime, max, space, waveColor, waveStrokeWidth. */
    public static final int[] RecordWaveView = first(6);

    private StyleableAttrs() {
    }

    private static int[] first(int count) {
        int[] attrs = new int[count];
        System.arraycopy(SEVEN, 0, attrs, 0, count);
        return attrs;
    }
}
