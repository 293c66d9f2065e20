package unnamed;

/**
 * Stand-in for Compose's EnterExitState: before entering, visible, after exiting.
 */
public enum VisibilityPhase {
    PreEnter,
    Visible,
    PostExit
}
