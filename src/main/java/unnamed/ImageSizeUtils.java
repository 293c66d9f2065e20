package unnamed;

import android.graphics.BitmapFactory;

/** Reads an image file's size without decoding its pixels. */
public final class ImageSizeUtils {

    private ImageSizeUtils() {
    }

    /** {width, height} of the image at path, or an empty array when it can't be read. */
    public static int[] getImageSize(String path) {
        if (path == null) {
            return new int[0];
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return new int[0];
        }
        return new int[]{options.outWidth, options.outHeight};
    }
}
