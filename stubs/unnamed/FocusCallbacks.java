package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's focus-search callback that requests focus on the node found. */
public final class FocusCallbacks {
    public static final Function1<FocusNode, Boolean> REQUEST_FOCUS = node -> {
        AbstractDataEncoder.requestFocusNode(node);
        return Boolean.TRUE;
    };

    private FocusCallbacks() {
    }
}
