package unnamed;

/**
 * Stand-in for OkHttp's EventListener as a call holds it: the merged exchange code only checks it
 * is there, so it reports no events.
 */
public class CallEventListener {
}
