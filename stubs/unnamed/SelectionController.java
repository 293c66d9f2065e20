package unnamed;

/**
 * Stand-in for Compose's TextFieldSelectionManager: sets or clears (null) the selection.
 */
public class SelectionController {
    public Object selection;

    public void setSelection(Object selection) {
        this.selection = selection;
    }
}
