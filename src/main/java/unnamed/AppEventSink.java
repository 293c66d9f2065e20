/*
 * Callback surface for logged events, screen names, start and stop, properties and user ids.
 */
package unnamed;

public interface AppEventSink {
    void logEvent(String str, String str2);

    void onScreenName(String str);

    void onStart();

    void onStop();

    void setProperty(String str);

    void setUserId(String str);
}
