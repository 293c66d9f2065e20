package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Compose's LayoutNodeAlignmentLines as a layout node hands it out: whether the lines
 * must be recalculated, and the alignment-line positions by LineKey.
 */
public class Renderer {
    public boolean dirty;
    public final Map lineValues = new LinkedHashMap();
}
