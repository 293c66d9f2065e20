package unnamed;

/** Stand-in for a started JavaScript engine that sessions are opened on. */
public final class JsEngineHandle {
}
