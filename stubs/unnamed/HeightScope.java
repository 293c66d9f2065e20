package unnamed;

import java.util.EnumMap;

/**
 * Stand-in for the Compose layout scope that a sized block runs in: its content and the size set
 * on each side.
 */
public class HeightScope {
    public Object content;
    public final EnumMap<MarginSide, SizeSpec> sizes = new EnumMap<>(MarginSide.class);

    public HeightScope(Object content) {
        this.content = content;
    }
}
