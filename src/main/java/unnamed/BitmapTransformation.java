/*
 * Adapts Glide's resource-level Transformation to a simpler bitmap-level hook. The final transform
 * method checks the target size, swaps in the bitmap's own width or height for Integer.MIN_VALUE,
 * and passes the bitmap and Glide's shared BitmapPool to the subclass. It wraps the result in a
 * pooled resource only when a different bitmap comes back.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public abstract class BitmapTransformation implements com.bumptech.glide.load.Transformation<Bitmap> {
    public abstract Bitmap transformBitmap(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);

    @Override
    public final com.bumptech.glide.load.engine.Resource<Bitmap> transform(Context context, com.bumptech.glide.load.engine.Resource<Bitmap> resource, int outWidth, int outHeight) {
        if (com.bumptech.glide.util.Util.isValidDimensions(outWidth, outHeight)) {
            final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool = com.bumptech.glide.Glide.get(context).getBitmapPool();
            final Bitmap bitmap = (Bitmap)resource.get();

            // Integer.MIN_VALUE is Target.SIZE_ORIGINAL, as the error message below names it, so a
            // 400x300 bitmap asked for at (MIN_VALUE, 150) reaches the subclass as (400, 150).
            final Bitmap transformBitmap = this.transformBitmap(pool, bitmap, (outWidth == Integer.MIN_VALUE) ? bitmap.getWidth() : outWidth, (outHeight == Integer.MIN_VALUE) ? bitmap.getHeight() : outHeight);
            // Returning the same bitmap hands back the original resource unchanged; a new bitmap
            // gets its own BitmapResource tied to the pool, so it can be recycled later.
            return bitmap.equals(transformBitmap) ? resource : com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(transformBitmap, pool);
        }

        // Reached when a dimension is zero or negative and is not Integer.MIN_VALUE.
        Check.throwIllegalArgument(JsonUtils.concat(outWidth, outHeight, "Cannot apply transformation on width: ", " or height: ", " less than or equal to zero and not Target.SIZE_ORIGINAL"));
        return null;
    }
}
