/*
 * Draws an array of samples as one connected line across the view's full width, with each value
 * scaled around the vertical centre. setWaveform stores the array and requests a redraw. onDraw
 * then rebuilds the shared path from it each time.
 */
package vip.invit.anna.widget.voice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

public class WaveformView extends View implements SeekBar.OnSeekBarChangeListener {

    public final Paint paint = new Paint();
    public final Path path;
    /**
     * Samples to plot. When null, nothing is drawn, and values of -1 and 1 land on the top and
     * bottom edges.
     */
    public float[] waveform;

    public WaveformView(Context context, AttributeSet set) {
        super(context, set);
        paint.setColor(Color.BLUE);
        paint.setStrokeWidth(2);
        paint.setStyle(Paint.Style.STROKE);
        path = new Path();

        SeekBar sb = new SeekBar(context);
        sb.setOnSeekBarChangeListener(this);
        SeekBar sb2 = new SeekBar(context);
        sb2.setOnSeekBarChangeListener(this);
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (waveform == null)
            return;
        int height = getHeight();
        int width = getWidth();
        int scaleFactor = waveform.length;
        Path path = this.path;
        path.reset();
        // Samples are spaced evenly from x 0. A width of 400 with 100 samples gives 4 px steps, so
        // the last point sits at 396.
        float dx = (float) width / scaleFactor;
        float offset = height / 2f;
        for (int i = 0; i < this.waveform.length; i++) {
            float x = i * dx;
            // The y position is value*h/2 + h/2, so with height 200 a value of 0.5 lands at 150.
            float v = this.waveform[i] * offset + offset;
            if (i == 0)
                path.moveTo(x, v);
            else
                path.lineTo(x, v);
        }
        canvas.drawPath(path, this.paint);
    }

    public void setWaveform(final float[] waveform) {
        this.waveform = waveform;
        this.invalidate();
    }
}
