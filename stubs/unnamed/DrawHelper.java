package unnamed;

import java.util.List;

/**
 * Stand-in for the composable that draws a titled grid of items (Compose UI is not on the class
 * path, so there is no composition to draw into: the call emits nothing).
 */
public final class DrawHelper {
    private DrawHelper() {
    }

    public static void draw(List items, int count, String title, f40 titleStyle, float titleSize,
            f40 subtitleStyle, float subtitleSize, float lineSpacing, int columns, int rows,
            float paddingStart, float paddingTop, float padding, float paddingEnd, an0 composer, int changed) {
    }
}
