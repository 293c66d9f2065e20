package unnamed;

/**
 * Stand-in for Compose's DrawScope as the ripple draws with it: its packed size, dp to px, its
 * draw context, and drawCircle with defaults.
 */
public interface DrawingScope {
    long getSize();

    float toPx(float dp);

    DrawContext getDrawContext();

    /** drawCircle with the default center, style and blend mode (the mask says which are set). */
    static void drawCircleDefaults(DrawingScope scope, long color, float radius, long center, Object style, int mask) {
    }
}
