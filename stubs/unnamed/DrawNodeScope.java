package unnamed;

/**
 * Stand-in for Compose's DrawScope: its draw context, which holds the canvas.
 */
public class DrawNodeScope {
    /** Stand-in for Compose's DrawContext. */
    public static final class Context {
        private final DrawCanvas canvas;

        public Context(DrawCanvas canvas) {
            this.canvas = canvas;
        }

        public DrawCanvas canvas() {
            return canvas;
        }
    }

    private final Context context;

    public DrawNodeScope(DrawCanvas canvas) {
        this.context = new Context(canvas);
    }

    public Context drawContext() {
        return context;
    }
}
