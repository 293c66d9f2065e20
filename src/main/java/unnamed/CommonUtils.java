package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.io.File;
import java.util.Arrays;

import vip.invit.anna.R;

/**
 * Small helpers that R8 gathered in one class. The app's own: whether a cached file exists, and
 * loading a page picture cropped with rounded corners. The library ones (ExoPlayer, Kotlin): clamping,
 * hashing and string building for toString and hashCode.
 */
public final class CommonUtils {
    public static final byte[] EMPTY_BYTES = new byte[0];

    private CommonUtils() {
    }

    /** Whether path names an existing file. */
    public static boolean fileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /** Loads url into view, centre-cropped with corners rounded by radius pixels. */
    public static void loadRoundedImage(ImageView view, String url, int radius) {
        Glide.with(view.getContext()).load(url)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, radius)))
                .placeholder(R.drawable.anna_default_img)
                .error(R.drawable.anna_default_img)
                .into(view);
    }

    public static int constrain(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    /** The hash step of a float field: (seed + hash of value) * multiplier. */
    public static int hashFloat(float value, int seed, int multiplier) {
        return (seed + Float.floatToIntBits(value)) * multiplier;
    }

    public static int hashOf(int[] values) {
        return Arrays.hashCode(values);
    }

    /** Appends first, separator, second and end to builder. */
    public static StringBuilder appendValues(StringBuilder builder, int first, String separator, int second, String end) {
        return builder.append(first).append(separator).append(second).append(end);
    }

    /** Appends value and the closing character, and gives the whole text. */
    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }
}
