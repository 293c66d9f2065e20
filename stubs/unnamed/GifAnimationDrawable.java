package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for Glide's GifDrawable as its resource wrapper measures and recycles it: the state
 * holding the frame loader, and whether it runs or was recycled. It draws the loader's current
 * frame bitmap.
 */
public class GifAnimationDrawable extends Drawable implements Animatable {
    /** GifDrawable.GifState: the frame loader (a FrameLoader). */
    public static final class GifState {
        public Object frameLoader;
    }

    public final GifState state = new GifState();
    public boolean recycled;
    private boolean running;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    @Override
    public void draw(Canvas canvas) {
        if (recycled || !(state.frameLoader instanceof FrameLoader)) {
            return;
        }
        android.graphics.Bitmap frame = ((FrameLoader) state.frameLoader).frameBitmap;
        if (frame != null) {
            canvas.drawBitmap(frame, null, getBounds(), paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public void start() {
        running = !recycled;
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
