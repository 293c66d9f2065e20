package unnamed;

/**
 * Stand-in for Compose's merged CrossAxisAlignment (kind 0: HorizontalCrossAxisAlignment) that
 * places a child of a column by its horizontal alignment.
 */
public class av0 {
    public final int kind;
    public final Object alignment;

    public av0(int kind, Object alignment) {
        this.kind = kind;
        this.alignment = alignment;
    }
}
