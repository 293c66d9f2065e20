package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide listener for a GIF shown in an image view: a loaded GIF plays in a loop; when the GIF
 * fails and a fallback image is given, the fallback is loaded instead (kind 0 keeps the view's
 * rounded corners, kind 1 loads it plain).
 */
public class GifLoadListener implements RequestListener<Drawable> {

    public final Object owner;
    public final ImageView view;
    public final String fallback;
    public final int kind;

    public GifLoadListener(ImageView view) {
        this(null, view, null, 1);
    }

    public GifLoadListener(Object owner, ImageView view, String fallback, int kind) {
        this.owner = owner;
        this.view = view;
        this.fallback = fallback;
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        if (view != null && !TextUtils.isEmpty(fallback)) {
            String url = fallback.startsWith("http") ? fallback : UrlUtils.prefixFor(fallback) + fallback;
            view.post(() -> ImageLoadUtil.load(view, url));
            return true;
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (resource instanceof GifDrawable) {
            ((GifDrawable) resource).setLoopCount(GifDrawable.LOOP_FOREVER);
        }
        return false;
    }
}
