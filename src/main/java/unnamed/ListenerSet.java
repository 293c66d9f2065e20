/*
 * Passes its Set to TypedHolder and routes every listener given to o1 through dispatchEvents,
 * wrapped in an ob8.
 */
package unnamed;

import java.util.Set;

public abstract class ListenerSet extends TypedHolder implements tj8 {
    @Override
    public final void o1(pg8 listener) {
        dispatchEvents(new ob8(2, listener));
    }

    public ListenerSet(Set set) {
        super(set);
    }
}
