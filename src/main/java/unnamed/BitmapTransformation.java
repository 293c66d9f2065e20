package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public abstract class BitmapTransformation implements ResourceTransformation {
    public abstract Bitmap transformBitmap(BitmapStore pool, Bitmap toTransform, int outWidth, int outHeight);

    @Override
    public final ResourceHandle transform(Context context, ResourceHandle resource, int outWidth, int outHeight) {
        // Integer.MIN_VALUE is replaced by the bitmap's own width or height. Other sizes rejected
        // here throw an illegal argument.
        if (NumberValue.isValidDimensions(outWidth, outHeight)) {
            final BitmapStore pool = com.bumptech.glide.Glide.get(context).bitmapPool;
            final Bitmap bitmap = (Bitmap)resource.get();

            final Bitmap transformBitmap = this.transformBitmap(pool, bitmap, (outWidth == Integer.MIN_VALUE) ? bitmap.getWidth() : outWidth, (outHeight == Integer.MIN_VALUE) ? bitmap.getHeight() : outHeight);
            // An unchanged bitmap returns the input resource; a new one is wrapped in a pooled
            // resource.
            return bitmap.equals(transformBitmap) ? resource : PooledBitmapResource.obtain(pool, transformBitmap);
        }

        Check.throwIllegalArgument(JsonUtils.concat(outWidth, outHeight, "Cannot apply transformation on width: ", " or height: ", " less than or equal to zero and not Target.SIZE_ORIGINAL"));
        return null;
    }
}
