package unnamed;

/**
 * Shows a short toast through {@link ToastUtils}.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void show(CharSequence message) {
        ToastUtils.show(message);
    }
}
