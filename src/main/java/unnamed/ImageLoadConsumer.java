package unnamed;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

import vip.invit.anna.mvp.ui.ImageAndVideoDealActivity;

/**
 * Shows the picture that PathMapper decoded in the image-and-video screen (kind 21), on the main
 * thread: TaggedHandler's picture handler puts it in the preview and in the crop view.
 */
public final class ImageLoadConsumer implements Consumer<Bitmap> {
    public final int kind;
    public final ImageAndVideoDealActivity activity;

    public ImageLoadConsumer(int kind, ImageAndVideoDealActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void accept(Bitmap bitmap) {
        new TaggedHandler(kind, activity).accept(bitmap);
    }
}
