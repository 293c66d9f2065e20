package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function7;

/**
 * Stand-in for the suspend action that Mavericks' onEach takes for 6 properties: called with
 * the 6 values and the continuation.
 */
public interface PropertyAction6 extends Function7<Object, Object, Object, Object, Object, Object, Continuation<? super kotlin.Unit>, Object> {
}
