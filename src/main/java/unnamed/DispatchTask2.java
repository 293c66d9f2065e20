/*
 * Runs one of four actions against a TaskHost, chosen by the action code given at construction: 0
 * tears the host down, 1 notifies its listener, 2 marks it invalidated, and any other code calls
 * update.
 */
package unnamed;

public final class DispatchTask2 implements Runnable {
    public final int action;
    public final TaskHost host;

    public DispatchTask2(TaskHost host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void run() {
        int action = this.action;
        TaskHost host = this.host;
        switch (action) {
            case 0:
                // Stops every entry and drops its current item and state, then releases the
                // holder's resource if there is one, and clears the holder's attachment.
                for (HostEntry entry : host.entries) {
                    entry.stop(true);
                    if (entry.current != null) {
                        entry.current = null;
                        entry.currentState = null;
                    }
                }
                ResourceHolder holder = host.resourceHolder;
                ReleasableResource resource = (ReleasableResource) holder.resource;
                if (resource != null) {
                    resource.release();
                    holder.resource = null;
                }
                holder.attachment = null;
                return;
            case 1:
                // A closed host gets no ready callback.
                if (!host.closed) {
                    HostListener listener = host.listener;
                    listener.onHostReady(host);
                }
                return;
            case 2:
                host.invalidated = true;
                return;
            default:
                host.update();
                return;
        }
    }
}
