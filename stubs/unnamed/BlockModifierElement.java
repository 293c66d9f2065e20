package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a Jetpack Compose runtime/ui internal (no registry here serves Compose) that the merged classes reach under this name; only the members they call.
 */
public class BlockModifierElement {
    public BlockModifierElement(Function1 p0, Object p1, boolean p2) {
    }
}
