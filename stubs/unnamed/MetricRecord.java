package unnamed;

/**
 * Stand-in for one stored event record of the transport SDK (not on the class path): its row id
 * and encoded payload.
 */
public class MetricRecord {
    public final long id;
    public final byte[] payload;

    public MetricRecord(long id, byte[] payload) {
        this.id = id;
        this.payload = payload;
    }
}
