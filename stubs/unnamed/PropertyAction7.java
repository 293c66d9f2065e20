package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function8;

/**
 * Stand-in for the suspend action that Mavericks' onEach takes for 7 properties: called with
 * the 7 values and the continuation.
 */
public interface PropertyAction7 extends Function8<Object, Object, Object, Object, Object, Object, Object, Continuation<? super kotlin.Unit>, Object> {
}
