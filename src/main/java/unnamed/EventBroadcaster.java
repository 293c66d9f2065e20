/*
 * Wraps each dispatchEvent call in an EventCall of kind 27 with the name and message, passed to
 * dispatchEvents under the object lock.
 */
package unnamed;

import java.util.Set;

public abstract class EventBroadcaster extends TypedHolder implements AppEventDispatcher {
    public EventBroadcaster(Set set) {
        super(set);
    }

    @Override
    public final synchronized void dispatchEvent(String eventName, String eventMessage) {
        dispatchEvents(new EventCall(27, eventName,eventMessage));
    }
}
