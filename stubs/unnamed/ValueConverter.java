package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a converter holding the function that turns a raw value into a typed one.
 */
public class ValueConverter {
    public Function1 convert;
}
