package unnamed;

/**
 * Stand-in for Compose's TextPainter: draws each paragraph's layout at its top.
 */
public final class LayoutPainter {
    private LayoutPainter() {
    }

    /**
     * Unlike Compose's TextPainter, this never clips overflowing text to the layout's bounds.
     */
    public static void paint(DrawCanvas canvas, TextLayout layout) {
        for (Object item : layout.multiParagraph.paragraphInfoList) {
            ParagraphInfo info = (ParagraphInfo) item;
            canvas.canvas.save();
            canvas.canvas.translate(0.0f, info.top + info.paragraph.layoutHelper.topPadding);
            info.paragraph.layoutHelper.layout.draw(canvas.canvas);
            canvas.canvas.restore();
        }
    }
}
