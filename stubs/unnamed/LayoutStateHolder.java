package unnamed;

/** Stand-in for Compose's TextFieldState as the handle code reads it: the layout coordinates. */
public final class LayoutStateHolder {
    public LayoutCoords coordinates;
}
