package unnamed;

/**
 * Stand-in for Compose's TextFieldPreparedSelection (not on the class path): a text field's text
 * and selection that a key command works on, with the offset mapping, layout and layout cache.
 */
public final class SelectionEditor {
    public StyledText text;
    public long selection;
    public final Object mapping;
    public final Object layout;
    public final SelectionCache cache;

    public SelectionEditor(FieldValue value, Object mapping, Object layout, SelectionCache cache) {
        this.text = value.text;
        this.selection = value.selection;
        this.mapping = mapping;
        this.layout = layout;
        this.cache = cache;
    }
}
