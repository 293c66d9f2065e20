package unnamed;

/** Stand-in for a session opened on a JavaScript engine. */
public final class JsSession {
    public final JsEngineHandle engine;

    public JsSession(JsEngineHandle engine) {
        this.engine = engine;
    }
}
