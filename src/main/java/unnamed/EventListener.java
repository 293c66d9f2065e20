/*
 * Receives events either alone or together with an extension context and a callback.
 */
package unnamed;

public interface EventListener {

    void onEvent(EventPayload event);

    void onEventWithContext(ContextEvent event, ExtensionContext extensionContext, EventCallback callback);
}
