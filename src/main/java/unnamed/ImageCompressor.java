package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Shrinks a picked picture before it is shared or uploaded: the image is decoded at a size whose
 * longer side is at most MAX_SIDE pixels and saved as a JPEG in the app's cache. compress gives the
 * new file's path, or the original path when the image cannot be read or written.
 */
public final class ImageCompressor {
    public static final int MAX_SIDE = 1280;
    public static final int QUALITY = 85;

    public final Context context;
    public final String path;

    public ImageCompressor(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    public String compress(Context ctx) {
        Context use = ctx != null ? ctx : context;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return path;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer > MAX_SIDE) {
            float scale = MAX_SIDE / (float) longer;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        File dir = new File(use.getCacheDir(), "compressed");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            bitmap.recycle();
            return path;
        }
        File out = new File(dir, System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
            return out.getAbsolutePath();
        } catch (Exception e) {
            Log.w("ImageCompressor", "cannot write " + out, e);
            return path;
        } finally {
            bitmap.recycle();
        }
    }
}
