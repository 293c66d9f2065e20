package unnamed;

/**
 * Stand-in for appcompat's internal delayed hover action of a cascading popup menu: after the
 * hover delay the menus after the hovered one are marked for closing and the item is recorded.
 */
public final class HoverRunnable implements Runnable {
    public final Object listener;
    public final MenuInfo next;
    public final MenuEntry item;
    public final PopupState menu;
    public final int kind;
    public boolean closeNext;
    public MenuEntry hovered;

    public HoverRunnable(Object listener, MenuInfo next, MenuEntry item, PopupState menu, int kind) {
        this.listener = listener;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        closeNext = next != null;
        hovered = item;
    }
}
