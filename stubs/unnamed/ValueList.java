package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for the list of values of an ID3 text frame.
 */
public class ValueList extends ArrayList<Object> {
    public ValueList() {
    }

    public ValueList(Collection<?> values) {
        super(values);
    }
}
