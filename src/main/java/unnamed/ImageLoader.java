package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import vip.invit.anna.R;

/**
 * Loads pictures into image views with Glide: a URL, a content Uri or a file:// path, full size or
 * as a square thumbnail of a given size (the photo folder covers).
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    /** Loads path into view; an empty path shows the default picture. */
    public static void load(ImageView view, String path) {
        if (TextUtils.isEmpty(path)) {
            Glide.with(view).clear(view);
            view.setImageResource(R.drawable.anna_default_img);
            return;
        }
        Glide.with(view).load(path).placeholder(R.drawable.anna_default_img).into(view);
    }

    /** Loads path into view as a centre-cropped thumbnail of size x size pixels. */
    public static void loadThumbnail(ImageView view, String path, int size) {
        if (TextUtils.isEmpty(path)) {
            Glide.with(view).clear(view);
            view.setImageResource(R.drawable.anna_default_img);
            return;
        }
        int side = size > 0 ? size : com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;
        Glide.with(view).load(path).override(side, side).centerCrop()
                .placeholder(R.drawable.anna_default_img).into(view);
    }
}
