package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import vip.invit.anna.widget.RoundImageView;

/**
 * For a WebP image with a mask: when Glide has decoded the image, it is cut by the mask file and
 * shown as the view's frame; if it fails, the view falls back to drawing without a mask.
 */
public class WebpMaskListener implements RequestListener<Drawable> {

    public final RoundImageView view;
    public final String maskPath;

    public WebpMaskListener(RoundImageView view, String maskPath) {
        this.view = view;
        this.maskPath = maskPath;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        view.hasMask = false;
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        int width = Math.max(1, resource.getIntrinsicWidth() > 0 ? resource.getIntrinsicWidth() : view.getWidth());
        int height = Math.max(1, resource.getIntrinsicHeight() > 0 ? resource.getIntrinsicHeight() : view.getHeight());
        Bitmap bitmap;
        if (resource instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) resource).getBitmap();
        } else {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            resource.setBounds(0, 0, width, height);
            resource.draw(canvas);
        }
        Bitmap mask = BitmapUtils.decodeFile(view.getContext(), maskPath, bitmap.getWidth(), bitmap.getHeight());
        if (mask == null) {
            view.hasMask = false;
            return false;
        }
        view.frames.clear();
        view.frames.add(RoundImageView.applyMask(bitmap, mask));
        view.currentFrame = 0;
        view.invalidate();
        // the masked frame replaces the plain image
        return true;
    }
}
