package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's focus node (FocusModifier): its focus state, its parent and focused
 * child, its children, the layout node that hosts it and the listener told of focus changes.
 */
public class FocusNode {
    public FocusStatus focusState = FocusStatus.Inactive;
    public FocusNode parent;
    public FocusNode focusedChild;
    public final List<FocusNode> children = new ArrayList<>();
    public FocusHostNode hostNode;
    public boolean pendingFocusRequest;
    public FocusListener focusListener;
}
