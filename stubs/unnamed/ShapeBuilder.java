package unnamed;

import java.util.ArrayList;

/** Stand-in for a Compose vector/shape builder: the entries added so far. */
public final class ShapeBuilder {
    public final Object entries = new ArrayList();
}
