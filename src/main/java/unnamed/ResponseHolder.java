package unnamed;

/**
 * A merged holder; each user reads the fields of its own role. Audio role: the media-codec audio
 * renderer, whose audio sink errors go out through eventDispatcher (TypedDelegate.onError).
 */
public class ResponseHolder {
    /** The audio renderer's event dispatcher (audio role). */
    public EventDispatcher eventDispatcher;
    /** The view told the outcome of the request. */
    public Object view;

    /** The response a request handed back (the remote-response role): a GMS response holder. */
    public Object response;

    public Object getResponse() {
        return response;
    }
}
