package unnamed;

/**
 * Shows a short toast through {@link ToastUtils}.
 */
public final class UiMessages {

    private UiMessages() {
    }

    public static void showToast(CharSequence message) {
        ToastUtils.show(message);
    }
}
