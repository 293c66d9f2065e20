package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for a pending send: the element and the continuation waiting for it to be taken.
 */
public class AsyncFrame {
    public final Object element;
    public final Continuation continuation;

    public AsyncFrame(Object element, Continuation continuation) {
        this.element = element;
        this.continuation = continuation;
    }
}
