/*
 * Each setter wraps its argument in its own event object and hands it to the inherited
 * dispatchEvents.
 */
package unnamed;

import java.util.Set;

public abstract class ListenerManager extends TypedHolder implements ListenerContract {
    public ListenerManager(Set set) {
        super(set);
    }

    @Override
    public final void setSubscriber(Subscriber subscriber) {
        dispatchEvents(new ReplyClickCallback(27, subscriber));
    }

    @Override
    public final void setRequest(RequestInfo request) {
        dispatchEvents(new TaggedDispatcher(26, request));
    }
}
