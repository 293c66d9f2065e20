package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

/**
 * Bitmap helpers of the card pages: decoding an image or mask file at exactly the size of the view
 * it goes into (so a mask lines up with its image at the origin), and making empty bitmaps.
 */
public final class BitmapUtils {
    /** The JPEG quality the video frames are saved with. */
    public static final int size = 100;

    private BitmapUtils() {
    }

    public static Bitmap create(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    public static Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    /**
     * The mask of an animated image: the file at path decoded at width x height; with no file, an
     * empty (transparent) bitmap of that size.
     */
    public static Bitmap createBitmap(Context context, Object path, int width, int height) {
        Bitmap bitmap = path instanceof String ? decodeFile(context, (String) path, width, height) : null;
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        }
        return bitmap;
    }

    /**
     * Decodes the file at path scaled to width x height (a size of 0 or less keeps the image's
     * own); null when there is no such image.
     */
    public static Bitmap decodeFile(Context context, String path, int width, int height) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        if (width > 0 && height > 0) {
            // Halve while the image stays at least twice the target, to save memory.
            while (bounds.outWidth / (options.inSampleSize * 2) >= width
                    && bounds.outHeight / (options.inSampleSize * 2) >= height) {
                options.inSampleSize *= 2;
            }
        }
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null || width <= 0 || height <= 0
                || (decoded.getWidth() == width && decoded.getHeight() == height)) {
            return decoded;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(decoded, width, height, true);
        if (scaled != decoded) {
            decoded.recycle();
        }
        return scaled;
    }

    /** Same as decodeFile. */
    public static Bitmap decodeScaled(Context context, String path, int width, int height) {
        return decodeFile(context, path, width, height);
    }
}
