package unnamed;

/**
 * Stand-in for Volley's ResponseDeliveryRunnable: runs the follow-up task after the response was
 * handed over.
 */
public class ResponseDeliveryTask implements Runnable {
    public final int kind;
    public final NetworkRequest request;
    public final RequestResult result;
    public final Runnable followUp;

    public ResponseDeliveryTask(int kind, NetworkRequest request, RequestResult result, Runnable followUp) {
        this.kind = kind;
        this.request = request;
        this.result = result;
        this.followUp = followUp;
    }

    @Override
    public void run() {
        if (followUp != null) {
            followUp.run();
        }
    }
}
