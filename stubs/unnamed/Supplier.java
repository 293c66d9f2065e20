package unnamed;

/**
 * Stand-in for a library internal that ContextualListener's merged library roles reach under this
 * name (no app screen uses it); only the members they call.
 */
public interface Supplier {
    void onDialogCancel(ConfirmDialog confirmDialog);

    void onConfirmDialog(ConfirmDialog confirmDialog);
}
