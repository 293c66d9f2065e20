package unnamed;

/**
 * Stand-in for Material 3's SheetValue: hidden, expanded or partially (half) expanded.
 */
public enum SheetPosition {
    Hidden,
    Expanded,
    HalfExpanded
}
