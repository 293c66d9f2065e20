package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the library helper that runs a deferred call: applies the value to the receiver. */
public final class ArgsDispatcher {
    private ArgsDispatcher() {
    }

    public static void apply(Object source, Object value) {
        if (source instanceof Function1) {
            ((Function1) source).invoke(value);
        } else if (source instanceof Runnable) {
            ((Runnable) source).run();
        }
    }
}
