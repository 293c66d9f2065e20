package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;

/**
 * Stand-in for the suspend action that Mavericks' onEach takes for 4 properties: called with
 * the 4 values and the continuation.
 */
public interface PropertyAction4 extends Function5<Object, Object, Object, Object, Continuation<? super kotlin.Unit>, Object> {
}
