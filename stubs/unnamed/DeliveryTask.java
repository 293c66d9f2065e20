package unnamed;

/**
 * Stand-in for a task run after a delivery (Volley's delivery runnable, or a result handed to the
 * UI thread); kind picks the case. It keeps what it delivers.
 */
public class DeliveryTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public volatile boolean ran;

    public DeliveryTask(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run() {
        ran = true;
    }
}
