package unnamed;

/**
 * Stand-in for the library handler that a CancelDispatcher (other selectors) tells of a cancelled
 * dialog.
 */
public interface CancelHandler {
    void handleCancel();
}
