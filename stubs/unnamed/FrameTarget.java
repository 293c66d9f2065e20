package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Stand-in for Glide's GifFrameLoader.DelayTarget: the target one decoded GIF frame is loaded
 * into, cleared through the frame loader's request manager.
 */
public class FrameTarget extends CustomTarget<Bitmap> {
    public Bitmap resource;

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        this.resource = resource;
    }

    @Override
    public void onLoadCleared(android.graphics.drawable.Drawable placeholder) {
        this.resource = null;
    }
}
