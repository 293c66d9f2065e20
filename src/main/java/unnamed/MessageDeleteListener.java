package unnamed;

/**
 * Asks to confirm deleting the guest message at a position: the message list's delete callback.
 */
public interface MessageDeleteListener extends GuestMessageAdapter.DeleteListener {
    void showDeleteMessageDialog(int position);

    @Override
    default void showDeleteDialog(int position) {
        showDeleteMessageDialog(position);
    }
}
