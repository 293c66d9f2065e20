package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.util.concurrent.locks.Lock;

/**
 * Stand-in for the private helpers of Glide's TransformationUtils that the merged rounded-corner
 * transformation uses: the default paint, the lock around drawing on a bitmap (Glide's own), and
 * the alpha-safe copy of a source bitmap.
 */
public final class BitmapDrawing {
    public static final Paint DEFAULT_PAINT = new Paint(TransformationUtils.PAINT_FLAGS);
    public static final Lock CANVAS_LOCK = TransformationUtils.getBitmapDrawableLock();

    private BitmapDrawing() {
    }

    /**
     * The bitmap itself when its config can hold alpha (ARGB_8888 or RGBA_F16), else an ARGB_8888
     * copy taken from the pool.
     */
    public static Bitmap prepareSource(BitmapPool pool, Bitmap bitmap) {
        Bitmap.Config config = bitmap.getConfig();
        if (Bitmap.Config.ARGB_8888.equals(config) || Bitmap.Config.RGBA_F16.equals(config)) {
            return bitmap;
        }
        Bitmap copy = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        CANVAS_LOCK.lock();
        try {
            Canvas canvas = new Canvas(copy);
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, DEFAULT_PAINT);
            canvas.setBitmap(null);
        } finally {
            CANVAS_LOCK.unlock();
        }
        return copy;
    }
}
