package unnamed;

import android.content.Context;

/**
 * Stand-in for Compose's AndroidFontLoader: the context fonts are loaded with.
 */
public class FontLoaderContext {
    public final Context context;

    public FontLoaderContext(Context context) {
        this.context = context;
    }
}
