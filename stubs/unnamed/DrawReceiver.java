package unnamed;

import android.graphics.Canvas;

/**
 * Stand-in for Compose's ContentDrawScope: the canvas of the current draw and the node's content.
 */
public class DrawReceiver {
    public Canvas canvas;
    public Runnable content;

    public DrawReceiver(Canvas canvas, Runnable content) {
        this.canvas = canvas;
        this.content = content;
    }

    public void drawContent() {
        if (content != null) {
            content.run();
        }
    }
}
