package unnamed;

/**
 * Stand-in for Compose's focus state of a focus node, in the library's order (code switches on
 * the ordinal).
 */
public enum FocusStatus {
    Active,
    ActiveParent,
    Captured,
    Deactivated,
    DeactivatedParent,
    Inactive
}
