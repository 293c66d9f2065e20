package unnamed;

/**
 * Stand-in for Compose foundation's DefaultDebugIndicationInstance: the drawer that shades a
 * component while it is pressed, hovered or focused, from the three states it keeps.
 */
public final class DebugIndicationInstance implements IndicationDrawer {
    public final ObservableState pressed;
    public final ObservableState hovered;
    public final ObservableState focused;

    public DebugIndicationInstance(ObservableState pressed, ObservableState hovered, ObservableState focused) {
        this.pressed = pressed;
        this.hovered = hovered;
        this.focused = focused;
    }
}
