package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's focus search among a node's children (direction 7 = Enter). */
public final class FocusSearch {
    private FocusSearch() {
    }

    /** Runs the callback on the first child; false when there is none. */
    public static boolean searchChildren(FocusNode node, int direction, Function1<FocusNode, Boolean> onFound) {
        if (node.children.isEmpty()) {
            return false;
        }
        return onFound.invoke(node.children.get(0));
    }
}
