package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Loads the images of a card page (backgrounds, covers, map snapshots) from their URLs or file
 * paths into image views, with Glide. An empty address clears the view.
 */
public final class ImageLoadUtil {

    private ImageLoadUtil() {
    }

    /** Loads url into view as it is. */
    public static void load(ImageView view, String url) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(view).clear(view);
            view.setImageDrawable(null);
            return;
        }
        Glide.with(view).load(url).into(view);
    }

    /** Loads url into view with its corners rounded by radius pixels; 0 or less rounds nothing. */
    public static void loadRounded(ImageView view, String url, int radius) {
        if (radius <= 0) {
            load(view, url);
            return;
        }
        if (TextUtils.isEmpty(url)) {
            Glide.with(view).clear(view);
            view.setImageDrawable(null);
            return;
        }
        Glide.with(view).load(url).transform(new RoundedCorners(radius)).into(view);
    }
}
