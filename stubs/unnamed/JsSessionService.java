package unnamed;

import java.util.HashMap;

/**
 * Stand-in for the ads measurement SDK's JavaScriptSessionService: the sessions a page started.
 */
public class JsSessionService {
    public final HashMap sessions = new HashMap();

    public void startSession(String id) {
        sessions.put(id, new AdSession());
    }
}
