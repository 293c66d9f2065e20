package unnamed;

/** Stand-in for a JavaScript engine of an ads/web SDK (no engine runs here). */
public final class JsEngine {
}
