/*
 * Supplies a new, unstarted HandlerThread each time get is called. The name of the thread depends
 * on kind and has id appended to it. Construction only stores the two values.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadFactory implements com.google.common.base.Supplier {
    public final int kind;
    public final int id;

    /**
     * The parameters come in (id, kind) order, which is the reverse of the order the fields are
     * declared in.
     */
    public HandlerThreadFactory(int id, int kind) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final Object get() {
        HandlerThread handlerThread;
        int kind = this.kind;
        int id = this.id;
        // Kind 0 gives a thread named for the async adapter, and any other kind gives a queueing
        // thread. In both cases TextConcat.appendNumber joins the prefix with the id.
        switch (kind) {
            case 0:
                handlerThread = new HandlerThread(TextConcat.appendNumber(id, "ExoPlayer:MediaCodecAsyncAdapter:"));
                break;
            default:
                handlerThread = new HandlerThread(TextConcat.appendNumber(id, "ExoPlayer:MediaCodecQueueingThread:"));
                break;
        }
        return handlerThread;
    }
}
