/*
 * Runs one deferred submission to the SlaService held by the owner's host. Kind 0 sends the pair's
 * integer and entry, with the request and listener, to submitPrimary, and every other kind sends
 * them to submitSecondary. The pair must hold an Integer first and an Entry second, or the casts
 * in run throw ClassCastException on whatever thread runs it.
 */
package unnamed;

import android.util.Pair;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final RunnableOwner owner;
    public final Pair pair;
    public final RequestHolder request;
    public final ListenerHolder listener;

    public DispatchRunnable(RunnableOwner runnableOwner, Pair pair, RequestHolder requestHolder, ListenerHolder listenerHolder, int i) {
        this.kind = i;
        this.owner = runnableOwner;
        this.pair = pair;
        this.request = requestHolder;
        this.listener = listenerHolder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Pair pair = this.pair;
                int intValue = (Integer) pair.first;
                Entry entry = (Entry) pair.second;
                ((SlaService) owner.host.service).submitPrimary(intValue, entry, request, listener);
                return;
            }
            default: {
                Pair pair = this.pair;
                int intValue2 = (Integer) pair.first;
                Entry entry2 = (Entry) pair.second;
                ((SlaService) owner.host.service).submitSecondary(intValue2, entry2, request, listener);
                return;
            }
        }
    }
}
