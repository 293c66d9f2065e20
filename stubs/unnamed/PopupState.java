package unnamed;

/**
 * Stand-in for appcompat's internal menu builder: a menu whose change notifications can be held
 * back while it is rebuilt.
 */
public class PopupState {
    public boolean updatesSuspended;
    public boolean changedWhileSuspended;

    public void suspendUpdates() {
        if (!updatesSuspended) {
            updatesSuspended = true;
            changedWhileSuspended = false;
        }
    }

    public void resumeUpdates() {
        updatesSuspended = false;
        if (changedWhileSuspended) {
            changedWhileSuspended = false;
            onItemsChanged();
        }
    }

    /** Called when the menu changed; subclasses refresh their views. */
    public void onItemsChanged() {
    }
}
