package unnamed;

/**
 * Shows a short toast through {@link ToastUtils}.
 */
public final class AppToast {

    private AppToast() {
    }

    public static void show(CharSequence message) {
        ToastUtils.show(message);
    }
}
