package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function6;

/**
 * Stand-in for the suspend action that Mavericks' onEach takes for 5 properties: called with
 * the 5 values and the continuation.
 */
public interface PropertyAction5 extends Function6<Object, Object, Object, Object, Object, Continuation<? super kotlin.Unit>, Object> {
}
