package unnamed;

import java.util.LinkedHashMap;

/**
 * Stand-in for Compose's pointer-input hit-test Node: its modifier node, its input node and the
 * dispatch steps.
 */
public class PointerNode {
    public Object modifierNode;
    public InputNode inputNode = new InputNode();

    public boolean dispatchChanges(LinkedHashMap changes, LayoutHandle coordinates, EventSink internalEvent, boolean isInBounds) {
        return false;
    }

    public void dispatchCancel() {
    }

    public void cleanUpHits() {
    }

    /** The pointer input modifier node; finished once its gesture ended. */
    public static class InputNode {
        public boolean finished;

        public boolean isFinished() {
            return finished;
        }
    }
}
