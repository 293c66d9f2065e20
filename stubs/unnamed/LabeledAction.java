package unnamed;

/**
 * Stand-in for Compose's AccessibilityAction: an optional label and the function the action runs.
 */
public final class LabeledAction {
    public final String label;
    public final Object action;

    public LabeledAction(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
