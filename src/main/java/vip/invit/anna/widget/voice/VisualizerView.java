/*
 * Custom view whose onDraw only calls the base View, so it draws nothing beyond what a plain View
 * draws.
 */
package vip.invit.anna.widget.voice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class VisualizerView extends View {

    public VisualizerView(Context context, AttributeSet set){
        super(context,set);
        final Paint paint=new Paint();

        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.BLUE);
        paint.setStrokeWidth(2);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
