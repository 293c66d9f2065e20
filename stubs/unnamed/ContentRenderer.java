package unnamed;

/**
 * Stand-in for Compose's text field decoration entry point (not on the class path). There is no
 * Compose runtime here to draw into, so rendering draws nothing.
 */
public final class ContentRenderer {
    private ContentRenderer() {
    }

    public static void render(Object content, Object modifier, Composer composer, int changed, int defaults) {
        // No Compose runtime here: the content is not drawn.
    }
}
