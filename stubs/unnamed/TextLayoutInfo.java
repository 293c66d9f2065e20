package unnamed;

/**
 * Stand-in for Compose's TextLayoutResult, for one line of text: the x position of each caret
 * offset and the line's top and bottom.
 */
public final class TextLayoutInfo {
    public final float[] offsetX;
    public final float lineTop;
    public final float lineBottom;

    public TextLayoutInfo(float[] offsetX, float lineTop, float lineBottom) {
        this.offsetX = offsetX;
        this.lineTop = lineTop;
        this.lineBottom = lineBottom;
    }

    /** The zero-width caret rectangle before the given offset (clamped to the text). */
    public BoundsRect cursorRect(int offset) {
        if (offsetX.length == 0) {
            return new BoundsRect(0f, lineTop, 0f, lineBottom);
        }
        int i = Math.max(0, Math.min(offset, offsetX.length - 1));
        return new BoundsRect(offsetX[i], lineTop, offsetX[i], lineBottom);
    }
}
