/*
 * Base for handlers tied to one EventSource; subclasses supply a name and handle events, told
 * whether each was forwarded.
 */
package unnamed;

public abstract class EventHandler {
    public final EventSource sourcePair;
    public EventHandler(EventSource eventSource){
        this.sourcePair = eventSource;
    }
    public abstract String getName();
    public abstract void handleEvent(boolean isForwarded ,EventArgs eventArgs);
}
