package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a card's cover or envelope image from its URL into a view; an empty URL leaves the view
 * as it is.
 */
public final class Priority {

    private Priority() {
    }

    public static void loadImage(ImageView view, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(view).load(url).into(view);
    }
}
