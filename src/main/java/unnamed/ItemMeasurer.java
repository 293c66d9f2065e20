package unnamed;

import java.util.List;

/**
 * Measures the children of a lazy-list item under packed constraints (see LayoutConstraints) and
 * returns their placeables.
 */
public interface ItemMeasurer {

    List measure(int index, long constraints);
}
