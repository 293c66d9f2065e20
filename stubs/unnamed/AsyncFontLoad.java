package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's AsyncFontListLoader: the fonts still to load after the first one, the
 * typeface used until then, and the callback told of the final result.
 */
public class AsyncFontLoad {
    public final List pending;
    public Object current;
    public final TypefaceQuery request;
    public final LoadedFontCache cache;
    public final Function1 onCompletion;
    public final FontLoaderContext loader;

    public AsyncFontLoad(List pending, Object current, TypefaceQuery request, LoadedFontCache cache, Function1 onCompletion, FontLoaderContext loader) {
        this.pending = pending;
        this.current = current;
        this.request = request;
        this.cache = cache;
        this.onCompletion = onCompletion;
        this.loader = loader;
    }

    /** Loads the pending fonts in order; the first that loads becomes the result. */
    public void load() {
        for (Object font : pending) {
            if (font instanceof ResourceFontSpec) {
                Object typeface = FontResourceReader.INSTANCE.load(loader.context, (ResourceFontSpec) font);
                if (typeface != null) {
                    current = typeface;
                    break;
                }
            }
        }
        onCompletion.invoke(new ImmutableTypefaceResult(current, true));
    }
}
