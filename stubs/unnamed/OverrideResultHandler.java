package unnamed;

/**
 * Stand-in for Play Billing's handler of a billing-override answer: the client that logs events,
 * the operation code, where an override error goes and what runs when there is none.
 */
public class OverrideResultHandler {
    public EventLogger billing;
    public int code;
    public Object consumer;
    public Object successAction;

    public void onFailure(Throwable error) {
        try {
            ((ResultConsumer) consumer).accept(error);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
