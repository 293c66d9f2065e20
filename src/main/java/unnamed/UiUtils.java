package unnamed;

/**
 * Toasts and duration text for the screens, through {@link ToastUtils}.
 */
public final class UiUtils {

    private UiUtils() {
    }

    public static void showToast(CharSequence message) {
        ToastUtils.show(message);
    }

    /** A duration in milliseconds as "mm:ss". */
    public static String formatDuration(long millis) {
        return ToastUtils.formatMillis(millis);
    }
}
