package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

/**
 * Stand-in for Glide's DrawableResource (its base class is Glide-internal in shape): a drawable
 * held as a Glide resource. get hands out a fresh copy of it; initialize readies a bitmap's
 * pixels for drawing.
 */
public abstract class DrawableHolder implements Resource<Drawable>, Initializable {
    public final Drawable drawable;

    public DrawableHolder(Drawable drawable) {
        if (drawable == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.drawable = drawable;
    }

    @Override
    public Drawable get() {
        Drawable.ConstantState state = drawable.getConstantState();
        return state == null ? drawable : state.newDrawable();
    }

    @Override
    public void initialize() {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null) {
                bitmap.prepareToDraw();
            }
        }
    }
}
