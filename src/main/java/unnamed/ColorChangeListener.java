package unnamed;

/**
 * Told by a colour picker view when the user picks a colour (an ARGB int).
 */
public interface ColorChangeListener {
    void onColorChanged(int color);
}
