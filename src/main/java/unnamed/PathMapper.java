package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import io.reactivex.functions.Function;

import java.io.IOException;
import java.io.InputStream;

import vip.invit.anna.mvp.ui.ImageAndVideoDealActivity;

/**
 * Turns a picture's path (a file path or a content URI) into a bitmap, off the main thread, for
 * the image-and-video screen (kind 22) to crop: the picture is read at a size whose longer side
 * is at most MAX_SIDE pixels.
 */
public final class PathMapper implements Function<String, Bitmap> {
    /** The longest side of the decoded picture. */
    public static final int MAX_SIDE = 2048;

    public final int kind;
    public final ImageAndVideoDealActivity activity;

    public PathMapper(int kind, ImageAndVideoDealActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Bitmap apply(String path) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(path, bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = decode(path, options);
        if (bitmap == null) {
            throw new IOException("not a picture: " + path);
        }
        return bitmap;
    }

    private Bitmap decode(String path, BitmapFactory.Options options) throws IOException {
        if (path.startsWith("content")) {
            try (InputStream in = activity.getContentResolver().openInputStream(Uri.parse(path))) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        }
        return BitmapFactory.decodeFile(path, options);
    }
}
