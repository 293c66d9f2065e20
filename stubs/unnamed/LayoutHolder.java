package unnamed;

/**
 * Stand-in for the Compose text state that keeps the last text layout.
 */
public class LayoutHolder {
    public LayoutSnapshot lastLayout;
}
