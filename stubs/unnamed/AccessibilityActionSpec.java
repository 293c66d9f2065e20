package unnamed;

/**
 * Stand-in for Compose's AccessibilityAction: an optional label and the function that performs it.
 */
public final class AccessibilityActionSpec {
    public final String label;
    public final Object action;

    public AccessibilityActionSpec(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
