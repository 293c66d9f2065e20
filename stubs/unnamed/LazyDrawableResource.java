package unnamed;

import android.content.res.Resources;

/**
 * Stand-in for Glide's LazyBitmapDrawableResource: a decoded image that becomes a drawable with
 * the given resources when it is asked for.
 */
public class LazyDrawableResource implements ImageResource {
    public final Resources resources;
    public final ImageResource source;

    public LazyDrawableResource(Resources resources, ImageResource source) {
        this.resources = resources;
        this.source = source;
    }
}
