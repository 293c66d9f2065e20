package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * The waveform of the video's sound on the music-from-video screen (MusicVideoActivity): one bar
 * a sample slot, drawn from the middle line, its height the slot's peak (0 to 32767).
 * firstMetadata is the video's length in ms and secondMetadata the sound's sample rate.
 */
public class WaveformView extends View {
    public int[] samples = new int[0];
    public Paint paint = new Paint();
    public int firstMetadata;
    public int secondMetadata;

    public WaveformView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = samples.length;
        if (count == 0) {
            return;
        }
        float middle = getHeight() / 2f;
        float step = getWidth() / (float) count;
        for (int i = 0; i < count; i++) {
            float half = middle * Math.min(samples[i], 32767) / 32767f;
            float x = i * step + step / 2f;
            canvas.drawLine(x, middle - half, x, middle + half, paint);
        }
    }
}
