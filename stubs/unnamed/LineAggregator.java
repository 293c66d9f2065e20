package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Compose's AlignmentLines: collects the alignment lines that the children of its
 * owner report, keeping the first position reported for each line.
 */
public class LineAggregator {
    public InteractiveView owner;
    public final Map<LineKey, Integer> lines = new LinkedHashMap<>();
    private final Map<SessionNode, Map<LineKey, Integer>> byNode = new HashMap<>();

    public void addLine(LineKey key, int position, SessionNode node) {
        if (!lines.containsKey(key)) {
            lines.put(key, position);
        }
    }

    /** The lines that this node itself reports, by key. */
    public Map linesOf(SessionNode node) {
        Map<LineKey, Integer> map = byNode.get(node);
        return map != null ? map : new HashMap();
    }

    public int positionOf(SessionNode node, LineKey key) {
        Integer position = (Integer) linesOf(node).get(key);
        return position != null ? position : 0;
    }
}
