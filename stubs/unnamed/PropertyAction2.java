package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the suspend action that Mavericks' onEach takes for 2 properties: called with
 * the 2 values and the continuation.
 */
public interface PropertyAction2 extends Function3<Object, Object, Continuation<? super kotlin.Unit>, Object> {
}
