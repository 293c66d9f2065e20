package unnamed;

/**
 * Stand-in for material's internal hook that refreshes the end icon's description after a
 * password toggle (MultiDispatchCallback.updateToggleDescription).
 */
public interface ToggleDescriptionUpdater {
    void updateToggleDescription();
}
