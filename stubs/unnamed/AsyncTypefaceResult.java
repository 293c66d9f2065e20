package unnamed;

/**
 * Stand-in for Compose's TypefaceResult.Async: the loader whose current typeface is shown until
 * the fonts finish loading.
 */
public final class AsyncTypefaceResult {
    public final AsyncFontLoad loader;

    public AsyncTypefaceResult(AsyncFontLoad loader) {
        this.loader = loader;
    }

    public Object getValue() {
        return loader.current;
    }
}
