package unnamed;

/**
 * Shows a short toast through {@link ToastUtils}.
 */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void show(CharSequence message) {
        ToastUtils.show(message);
    }
}
