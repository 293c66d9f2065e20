package unnamed;

import android.graphics.BitmapFactory;

/**
 * Picks BitmapFactory's inSampleSize for decoding an image no larger than needed.
 */
public final class SampleCalculator {
    /** The smallest sample size: decode at full size. */
    public static int base = 1;

    private SampleCalculator() {
    }

    /**
     * The largest power of two that keeps both decoded sides at least reqWidth by reqHeight, read
     * from options' outWidth and outHeight. For example 4000x3000 into 1000x1000 gives 2.
     */
    public static int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int sampleSize = base;
        if (reqWidth <= 0 || reqHeight <= 0) {
            return sampleSize;
        }
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (halfHeight / sampleSize >= reqHeight && halfWidth / sampleSize >= reqWidth) {
                sampleSize *= 2;
            }
        }
        return sampleSize;
    }
}
