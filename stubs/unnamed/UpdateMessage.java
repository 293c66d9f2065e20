package unnamed;

/**
 * Stand-in for a queued data update message: its acknowledgement is completed when it is handled.
 */
public class UpdateMessage {
    public final UpdateAck ack = new UpdateAck();
}
