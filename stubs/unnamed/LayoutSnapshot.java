package unnamed;

/**
 * Stand-in for Compose's TextLayoutResult as a text field stores the last one.
 */
public class LayoutSnapshot {
}
