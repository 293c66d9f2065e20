package unnamed;

/**
 * Stand-in for Volley's ResponseDelivery runnable (kind 1): hands a response or error to its
 * request on the delivery thread, then runs the follow-up runnable.
 */
public final class UiThreadTask implements Runnable {
    public final int kind;
    public final TaskItem request;
    public final Response response;
    public final Runnable next;

    public UiThreadTask(int kind, TaskItem request, Response response, Runnable next) {
        this.kind = kind;
        this.request = request;
        this.response = response;
        this.next = next;
    }

    /** The SSL error of a web-pay page (kind 12), handled on the UI thread. */
    public Object sslHandler;

    public UiThreadTask(int kind, Object controller, android.app.Activity activity, Object sslHandler,
            boolean ignored) {
        this(kind, (TaskItem) null, null, null);
        this.sslHandler = sslHandler;
    }

    /** The delayed callback whose delay ran out (kind 29), its owner and the callback. */
    public DelayedCallback delayed;
    public CallbackHost host;
    public ScheduledCallback scheduled;

    public UiThreadTask(int kind, DelayedCallback delayed, CallbackHost host, ScheduledCallback scheduled) {
        this(kind, (TaskItem) null, null, null);
        this.delayed = delayed;
        this.host = host;
        this.scheduled = scheduled;
    }

    @Override
    public void run() {
        if (kind == 29) {
            // The delay ran out before anyone cancelled: the owner finishes the callback as timed
            // out, once.
            if (delayed.cancelled.compareAndSet(false, true)) {
                host.finish(scheduled, true);
            }
            return;
        }
        if (kind == 12) {
            // A pay page with a certificate error is not loaded.
            ((android.webkit.SslErrorHandler) sslHandler).cancel();
            return;
        }
        if (request.isCanceled()) {
            request.finish("canceled-at-delivery");
            return;
        }
        if (response.isSuccess()) {
            request.deliverResponse(response.result);
        } else {
            request.deliverError(response.error);
        }
        if (response.intermediate) {
            request.addMarker("intermediate-response");
        } else {
            request.finish("done");
        }
        if (next != null) {
            next.run();
        }
    }
}
