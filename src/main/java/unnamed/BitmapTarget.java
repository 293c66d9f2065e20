/*
 * A TargetBase whose bitmap callback does nothing, so loaded bitmaps are dropped.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapTarget extends TargetBase {
    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
    }

    public BitmapTarget(int kind) {
        super(kind);
    }
}
