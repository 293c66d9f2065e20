package unnamed;

/**
 * Shows a short toast through {@link ToastUtils}.
 */
public final class Toasts {

    private Toasts() {
    }

    public static void show(CharSequence message) {
        ToastUtils.show(message);
    }
}
