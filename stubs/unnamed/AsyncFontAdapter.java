package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Stand-in for Compose's FontListFontFamilyTypefaceAdapter: the typeface cache and the scope fonts
 * load in.
 */
public class AsyncFontAdapter {
    public final LoadedFontCache cache = new LoadedFontCache();
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
}
