package unnamed;

/**
 * Stand-in for Compose text's Savers (androidx.compose.ui.text.SaversKt): the savers of an
 * annotated string's parts and the null-safe save helper. A saver here is a StateSaver whose
 * value is its save function (receiver: the SaveScope). The range savers use StateSaverFunction's
 * own kinds; the item savers keep the item as it is.
 */
public final class SaverHelpers {
    /** A list of ranges (StateSaverFunction kind 24). */
    public static final StateSaver rangeListSaver = new StateSaver(3, StateSaverFunction.KIND_24);
    /** One range: its kind, item, start, end and tag (kind 25). */
    public static final StateSaver rangeSaver = new StateSaver(3, StateSaverFunction.KIND_25);
    public static final StateSaver paragraphSaver = new StateSaver(3, StateSaverFunction.KIND_22);
    public static final StateSaver spanSaver = new StateSaver(3, StateSaverFunction.KIND_22);
    public static final StateSaver ttsSaver = new StateSaver(3, StateSaverFunction.KIND_22);
    public static final StateSaver urlSaver = new StateSaver(3, StateSaverFunction.KIND_22);
    public static final StateSaver localeSaver = new StateSaver(3, StateSaverFunction.KIND_22);

    private SaverHelpers() {
    }

    /** Saves value with saver in scope; null stays null. */
    public static Object save(Object value, StateSaver saver, SaveScope scope) {
        if (value == null) {
            return null;
        }
        return ((kotlin.jvm.functions.Function2) saver.value).invoke(scope, value);
    }
}
