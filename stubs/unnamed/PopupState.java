package unnamed;

/**
 * Stand-in for appcompat's internal menu builder: a menu whose change notifications can be held
 * back while it is rebuilt. It is appcompat's MenuBuilder, so window callbacks take it as a Menu.
 */
public class PopupState extends androidx.appcompat.view.menu.MenuBuilder {
    public PopupState(android.content.Context context) {
        super(context);
    }

    public boolean updatesSuspended;
    public boolean changedWhileSuspended;
    /** Told when the menu's mode changes. */
    public Callback callback;

    /** The menu this one is a submenu of, or itself. */
    public PopupState getRootMenu() {
        return this;
    }

    /** Stand-in for MenuBuilder.Callback. */
    public interface Callback {
        void onModeChange(PopupState menu);
    }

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
