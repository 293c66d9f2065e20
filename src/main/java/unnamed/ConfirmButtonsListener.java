package unnamed;

/**
 * The confirm (positive) and cancel (negative) buttons of a ConfirmDialog.
 */
public interface ConfirmButtonsListener {
    void onPositiveClick(ConfirmDialog dialog);

    void onNegativeClick(ConfirmDialog dialog);
}
