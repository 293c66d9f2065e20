package unnamed;

/**
 * Told of the colour picked in a ColorPickerView, as an ARGB int.
 */
public interface OnColorChangeListener {
    void onColorSelected(int color);

    /** The name ColorPickerView calls. */
    default void onColorChange(int color) {
        onColorSelected(color);
    }
}
