package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import java.io.InputStream;

/**
 * Rotation helpers for images picked from the gallery.
 */
public final class BitmapUtil {
    private BitmapUtil() {
    }

    /** The bitmap turned clockwise by degrees; the same bitmap when degrees is 0. */
    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        if (bitmap == null || degrees % 360f == 0f) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** The rotation in degrees (0, 90, 180 or 270) that the image's EXIF orientation asks for. */
    public static int getExifRotation(ContentResolver resolver, Uri uri) {
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) {
                return 0;
            }
            ExifInterface exif = new ExifInterface(in);
            return exif.getRotationDegrees();
        } catch (Exception e) {
            return 0;
        }
    }
}
