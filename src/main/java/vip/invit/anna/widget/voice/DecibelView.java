/*
 * A view that adds no drawing of its own: onDraw only defers to View, so it shows just what the
 * base class draws, such as its background.
 */
package vip.invit.anna.widget.voice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DecibelView extends View {
    public DecibelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new Paint().setColor(Color.RED);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
