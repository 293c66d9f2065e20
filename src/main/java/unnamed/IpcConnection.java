package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayDeque;

/**
 * A connection of the messenger IPC client to the Play services messaging service. It binds on
 * its first request; when the service can't be bound (no Play services on the device) it is
 * closed, failing its queued requests, and the client opens a new connection for the next one.
 */
public final class IpcConnection {
    public final HmacEngine client;
    public final ArrayDeque<IpcRequest> queue = new ArrayDeque<>();
    public boolean closed;

    public IpcConnection(HmacEngine client) {
        this.client = client;
    }

    /** Queues the request; false when this connection is already closed. */
    public synchronized boolean trySend(IpcRequest request) {
        if (this.closed) {
            return false;
        }
        this.queue.add(request);
        Context context = (Context) this.client.delegate;
        Intent intent = new Intent("com.google.android.c2dm.intent.REGISTER").setPackage("com.google.android.gms");
        if (context.getPackageManager().resolveService(intent, 0) == null) {
            close("Unable to bind to service");
        }
        return true;
    }

    private void close(String reason) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            Log.d("MessengerIpcClient", "Disconnected: ".concat(reason));
        }
        this.closed = true;
        while (!this.queue.isEmpty()) {
            this.queue.poll().completion.task.setFailure(new IOException(reason));
        }
    }
}
