package unnamed;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for GMS's remote-view helper given back to a host (ActionDispatcher kind 25): holds the
 * host's context. R8 merged into it kotlin's default methods of a coroutine-context element (plus,
 * get, minusKey), which DataStoreScope calls: they are kotlin's own.
 */
public final class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }

    public static CoroutineContext plus(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    public static <E extends CoroutineContext.Element> E get(CoroutineContext.Element element, CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }
}
