package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for the suspend action that Mavericks' onEach takes for 3 properties: called with
 * the 3 values and the continuation.
 */
public interface PropertyAction3 extends Function4<Object, Object, Object, Continuation<? super kotlin.Unit>, Object> {
}
