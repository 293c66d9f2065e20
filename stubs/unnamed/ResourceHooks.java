package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

/**
 * Stand-in for appcompat's own resource hooks (AppCompatDrawableManager's, package-private there)
 * that DrawableManager installs (kind 1). appcompat's hooks special-case its built-in abc_
 * drawables; this stand-in special-cases none, so every drawable loads and tints the ordinary way
 * (null and false mean "not handled here").
 */
public final class ResourceHooks implements ResourceManagerInternal.ResourceManagerHooks {
    public final int kind;

    public ResourceHooks(int kind) {
        this.kind = kind;
    }

    @Override
    public Drawable createDrawableFor(ResourceManagerInternal manager, Context context, int resId) {
        return null;
    }

    @Override
    public boolean tintDrawable(Context context, int resId, Drawable drawable) {
        return false;
    }

    @Override
    public ColorStateList getTintListForDrawableRes(Context context, int resId) {
        return null;
    }

    @Override
    public boolean tintDrawableUsingColorFilter(Context context, int resId, Drawable drawable) {
        return false;
    }

    @Override
    public PorterDuff.Mode getTintModeForDrawableRes(int resId) {
        return null;
    }
}
