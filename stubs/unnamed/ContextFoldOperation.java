package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CopyableThreadContextElement;

/**
 * Stand-in for the fold lambdas of kotlinx.coroutines' internal foldCopies (a merged class,
 * chosen by kind): kind 2 reports whether any element is a CopyableThreadContextElement; kinds 3
 * and 4 rebuild a context, putting each copyable element's copy for the child in its place.
 */
public final class ContextFoldOperation implements Function2<Object, CoroutineContext.Element, Object> {
    public final int kind;

    public ContextFoldOperation(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object acc, CoroutineContext.Element element) {
        if (kind == 2) {
            return ((Boolean) acc) || element instanceof CopyableThreadContextElement;
        }
        CoroutineContext result = (CoroutineContext) acc;
        if (element instanceof CopyableThreadContextElement) {
            return result.plus(((CopyableThreadContextElement<?>) element).copyForChild());
        }
        return result.plus(element);
    }
}
