package unnamed;

/**
 * Stand-in for Compose's TextLayoutResultProxy: the layout result of a text field.
 */
public class LayoutResultHolder {
    public final TextLayout value;

    public LayoutResultHolder(TextLayout value) {
        this.value = value;
    }
}
