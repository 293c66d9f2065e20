/*
 * Rounds the corners of a bitmap for Glide. transformBitmap draws the prepared source through a
 * bitmap shader into a pooled bitmap as an anti-aliased round rectangle, so the corners stay
 * transparent. equals, hashCode and updateDiskCacheKey depend only on roundingRadius, so two
 * instances with the same radius give equal keys.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public final class CornerRadiusTransformation extends BitmapTransformation {

    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.RoundedCorners"
            .getBytes(com.bumptech.glide.load.Key.CHARSET);

    public final int roundingRadius;

    public CornerRadiusTransformation(int roundingRadius) {
        com.bumptech.glide.util.Preconditions.checkArgument(roundingRadius > 0, "roundingRadius must be greater than 0.");
        this.roundingRadius = roundingRadius;
    }

    @Override
    public final Bitmap transformBitmap(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Paint defaultPaint = BitmapDrawing.DEFAULT_PAINT;
        int radius = this.roundingRadius;
        com.bumptech.glide.util.Preconditions.checkArgument(radius > 0, "roundingRadius must be greater than 0.");
        Bitmap.Config config = Bitmap.Config.RGBA_F16;
        // Keeps RGBA_F16 when the input uses it and uses ARGB_8888 for every other config, which
        // gives the output an alpha channel for the transparent corners.
        Bitmap.Config targetConfig = !config.equals(toTransform.getConfig()) ? Bitmap.Config.ARGB_8888 : config;
        Bitmap source = BitmapDrawing.prepareSource(pool, toTransform);
        // The output takes the prepared source's size, not outWidth and outHeight.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), targetConfig);
        result.setHasAlpha(true);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        RectF bounds = new RectF(0.0f, 0.0f, result.getWidth(), result.getHeight());
        // Drawing runs under the shared BitmapDrawing lock, and the finally block releases it even
        // if drawing throws.
        Lock lock = BitmapDrawing.CANVAS_LOCK;
        lock.lock();
        try {
            Canvas canvas = new Canvas(result);
            // Clearing first makes every pixel outside the round rectangle fully transparent,
            // whatever the pooled bitmap held before.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            float cornerRadius = radius;
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }
        // When prepareSource returned a different bitmap, that bitmap goes back to the pool; the
        // caller's original bitmap is left alone.
        if (!source.equals(toTransform)) {
            pool.put(source);
        }
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof CornerRadiusTransformation) {
            CornerRadiusTransformation other = (CornerRadiusTransformation) o;
            return roundingRadius == other.roundingRadius;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return com.bumptech.glide.util.Util.hashCode(-569625254, com.bumptech.glide.util.Util.hashCode(roundingRadius, 17));
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Appends the radius as four big-endian bytes, so a radius of 16 adds 00 00 00 10.
        byte[] radiusData = ByteBuffer.allocate(4).putInt(roundingRadius).array();
        messageDigest.update(radiusData);
    }
}
