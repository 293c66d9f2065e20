package unnamed;

/** Stand-in for the Compose/Kotlin helpers the merged code calls: handle drawing and addSuppressed. */
public final class UiSupport {
    private UiSupport() {
    }

    /** Records that a selection handle is drawn at position (nothing is rendered without Compose). */
    public static void drawSelectionHandle(long position, boolean isStartHandle, UiModifier modifier,
            boolean collapsed, UiModifier inputModifier, rn0 composer, int changed) {
        composer.e0(position);
    }

    public static void attachSuppressed(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
