package unnamed;

import java.util.List;

/**
 * Stand-in for a merged listener that, when told of a value (kind 0), adds it to its list.
 */
public final class ListListener {
    public final int kind;
    public final List list;
    public final ListenerHost host;

    public ListListener(int kind, List list, ListenerHost host) {
        this.kind = kind;
        this.list = list;
        this.host = host;
    }

    public void onValue(Object value) {
        if (kind == 0) {
            list.add(value);
        }
    }
}
