package unnamed;

/**
 * Stand-in for Compose's LegacyTextFieldState: the field's content, its layout result (null before
 * the first layout) and the paint of the selection highlight.
 */
public class TextFieldState {
    public Object content;
    public LayoutResultHolder layoutResult;
    public final HmacEngine selectionPaint;

    public TextFieldState(HmacEngine selectionPaint) {
        this.selectionPaint = selectionPaint;
    }

    public LayoutResultHolder layoutResult() {
        return layoutResult;
    }
}
