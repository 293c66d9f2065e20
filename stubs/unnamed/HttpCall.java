package unnamed;

import java.io.IOException;

/**
 * Stand-in for OkHttp's internal RealCall as the merged exchange code (XteaWrapEngine kind 0)
 * uses it: its event listener, timeout and the flags of its active exchange.
 */
public class HttpCall {
    public final CallEventListener eventListener = new CallEventListener();
    public final okio.AsyncTimeout timeout = new okio.AsyncTimeout();
    public Object activeExchange;
    public boolean earlyExited;
    public boolean requestBodyOpen;
    public boolean responseBodyOpen;
    public boolean exchangeReleased;
    public boolean upgradeAllowed;

    /**
     * Marks the sides of the exchange that are done; once both bodies are closed the exchange is
     * released. Returns the failure it was given.
     */
    public synchronized IOException completeExchange(Object exchange, boolean requestDone,
            boolean responseDone, boolean requestDoneAlt, boolean responseDoneAlt, IOException e) {
        if (exchange != activeExchange) {
            return e;
        }
        if (requestDone || requestDoneAlt) {
            requestBodyOpen = false;
        }
        if (responseDone || responseDoneAlt) {
            responseBodyOpen = false;
        }
        if (!requestBodyOpen && !responseBodyOpen) {
            exchangeReleased = true;
            activeExchange = null;
        }
        return e;
    }
}
