package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Stand-in for ConstraintLayout-compose's Measurer: the root container, the measured placeable of
 * each measurable and the frame snapshot of each.
 */
public class ConstraintMeasureState {
    /** Stand-in for ConstraintLayout's ConstraintWidgetContainer: a widget with children. */
    public static class Container extends LayoutWidget {
        public final ArrayList children = new ArrayList();
    }

    public final Container root = new Container();
    public final LinkedHashMap placeables = new LinkedHashMap();
    public final LinkedHashMap frames = new LinkedHashMap();
}
