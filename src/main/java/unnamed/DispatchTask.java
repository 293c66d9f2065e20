/*
 * Runnable that forwards an event and a count to an EventDispatchTarget in one of two modes. The
 * constructor decides the mode: the (handler, event, n) overload sets mode 0 and the (handler,
 * count, event) overload sets mode 1.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final int mode;
    public final EventDispatchTarget handler;
    public final Event event;
    public final int count;

    public DispatchTask(EventDispatchTarget eventHandler, Event event, int n) {
        this.mode = 0;
        this.handler = eventHandler;
        this.event = event;
        this.count = n;
    }

    public DispatchTask(EventDispatchTarget handler, int count, Event event) {
        this.mode = 1;
        this.handler = handler;
        this.count = count;
        this.event = event;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default:
                EventDispatchTarget handler = this.handler;
                Event event = this.event;
                int n = this.count;
                // Mode 1 skips dispatch when count is 0 or negative but still calls advance(0L)
                // afterwards; mode 0 dispatches whatever count it holds.
                if (n > 0) {
                    handler.dispatch(event, n);
                }
                handler.advance(0L);
                break;
            case 0:
                this.handler.dispatch(this.event, this.count);
        }
    }
}
