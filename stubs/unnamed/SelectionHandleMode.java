package unnamed;

/**
 * Stand-in for Compose's HandleState of a text field: no handle, a selection, or the cursor.
 */
public enum SelectionHandleMode {
    None,
    Selection,
    Cursor
}
