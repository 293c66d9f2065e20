package unnamed;

import android.graphics.Bitmap;

/**
 * Stand-in for the image-loader target base class (merged by kind) that receives a loaded bitmap.
 */
public abstract class TargetBase {
    public final int kind;

    public TargetBase(int kind) {
        this.kind = kind;
    }

    public abstract void onBitmapLoaded(Bitmap bitmap);
}
