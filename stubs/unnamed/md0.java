package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for kotlinx's select-clause registration that a channel job forwards.
 */
public interface md0 {
    Object select(Continuation continuation, Object element);
}
