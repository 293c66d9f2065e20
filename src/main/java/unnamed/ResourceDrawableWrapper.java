/*
 * Adapts a wrapped Drawable to the DrawableHolder contract in two modes selected by kind. Kind 0
 * treats the drawable as a GifAnimationDrawable: it reports size from the frame loader and decoder
 * buffers, prepares the current frame bitmap, and tears the loader down on recycle. Every other
 * kind uses the plain drawable's class and intrinsic bounds, defers initialize to the superclass,
 * and does nothing on recycle.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class ResourceDrawableWrapper extends DrawableHolder {
    /**
     * Zero means the drawable is a GifAnimationDrawable; any other value treats it as a generic
     * Drawable.
     */
    public final int kind;

    public ResourceDrawableWrapper(Drawable drawable, int kind) {
        super(drawable);

        this.kind = kind;
    }

    private final void noOp() {}

    @Override
    public final Class getResourceClass() {
        Drawable drawable = (Drawable) this.drawable;
        switch (kind) {
            case 0:
                // Returns the fixed GifAnimationDrawable class rather than the runtime class of
                // the drawable.
                return GifAnimationDrawable.class;
            default:
                break;
        }
        return drawable.getClass();
    }

    @Override
    public final int getSize() {
        Drawable drawable = (Drawable) this.drawable;
        switch (kind) {
            case 0:
                FrameLoader loader = (FrameLoader) ((GifAnimationDrawable) drawable).state.frameLoader;
                FrameDecoder decoder = loader.decoder;
                int size = decoder.data.limit() + decoder.block.length;
                // Size adds four times the pixel count, the data buffer limit, the block length
                // and the frame size; for example 100 pixels, limit 500, block 256 and frameSize
                // 4000 give 400 + 756 + 4000 = 5156.
                return decoder.pixels.length * 4 + size + loader.frameSize;
            default:
                break;
        }
        // Four bytes per intrinsic pixel, so a 10 by 20 drawable gives 800; Math.max keeps the
        // result at least 1 when a dimension is zero or negative, for example -1 times 10 times 4
        // gives -40, which becomes 1.
        return Math.max(1, drawable.getIntrinsicHeight() * drawable.getIntrinsicWidth() * 4);
    }

    @Override
    public void initialize() {
        Drawable drawable = (Drawable) this.drawable;
        switch (kind) {
            case 0:
                ((FrameLoader) ((GifAnimationDrawable) drawable).state.frameLoader).frameBitmap.prepareToDraw();
                break;
            default:
                super.initialize();
                break;
        }
    }

    @Override
    public final void recycle() {
        switch (kind) {
            case 0:
                ((GifAnimationDrawable) drawable).stop();
                GifAnimationDrawable gif = (GifAnimationDrawable) drawable;
                gif.recycled = true;
                FrameLoader loader = (FrameLoader) gif.state.frameLoader;
                loader.callbacks.clear();
                Bitmap bitmap = loader.frameBitmap;
                if (bitmap != null) {
                    // The bitmap goes back to the pool and the reference is dropped, so the loader
                    // never draws a pooled bitmap.
                    loader.bitmapPool.put(bitmap);
                    loader.frameBitmap = null;
                }
                loader.running = false;
                // The current, next and pending frame targets are each cleared from the request
                // manager and set to null.
                FrameTarget target = loader.currentFrame;
                if (target != null) {
                    loader.imageRequests.clear(target);
                    loader.currentFrame = null;
                }
                target = loader.nextFrame;
                if (target != null) {
                    loader.imageRequests.clear(target);
                    loader.nextFrame = null;
                }
                target = loader.pendingFrame;
                if (target != null) {
                    loader.imageRequests.clear(target);
                    loader.pendingFrame = null;
                }
                // The decoder is cleared last and the cleared flag is set after everything is
                // released.
                loader.decoder.clear();
                loader.cleared = true;
                break;
            default:
                return;
        }
    }
}
