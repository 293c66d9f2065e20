package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Compose draw-dispatch observer that the merged effect lambdas remember: the
 * child observers it forwards to and the draw listeners registered on it (each effect adds one
 * and its disposer removes it).
 */
public class DrawObserver {
    public final List<Object> children = new ArrayList<>();
    public final List<Object> listeners = new ArrayList<>();
}
