package unnamed;

/**
 * Stand-in for Compose's FontFamilyResolverImpl: the font-list adapter, the platform loader, the
 * fallback for unmatched requests, and the platform family adapter (its resolver is a
 * SystemTypefaces).
 */
public class FontFamilyLookup {
    public final AsyncFontAdapter asyncAdapter;
    public final FontLoaderContext platformLoader;
    public final FallbackFunction resolveFallback;
    public final CropEventListener fallback;

    public FontFamilyLookup(AsyncFontAdapter asyncAdapter, FontLoaderContext platformLoader, FallbackFunction resolveFallback, CropEventListener fallback) {
        this.asyncAdapter = asyncAdapter;
        this.platformLoader = platformLoader;
        this.resolveFallback = resolveFallback;
        this.fallback = fallback;
    }
}
