package unnamed;

import android.os.Bundle;

/**
 * One request to the messaging service: its id, what it asks, its data, and the completion whose
 * task the caller waits on.
 */
public class IpcRequest {
    public final int requestId;
    public final int what;
    public final Bundle data;
    public final Completion completion = new Completion();

    public IpcRequest(int requestId, int what, Bundle data) {
        this.requestId = requestId;
        this.what = what;
        this.data = data;
    }

    /** Completes the task with the reply or the failure. */
    public static final class Completion {
        public final IpcTask task = new IpcTask();
    }

    @Override
    public String toString() {
        return "Request { what=" + this.what + " id=" + this.requestId + "}";
    }
}
