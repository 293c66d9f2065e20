/*
 * Extends a Lottie content with drawing under a supplied matrix and mapping its bounds into a
 * rectangle.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface CanvasContent extends com.airbnb.lottie.animation.content.Content {
    void drawWithMatrix(Canvas canvas, Matrix matrix, int i);

    void mapBounds(RectF rectF, Matrix matrix, boolean z);
}
