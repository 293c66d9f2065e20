package unnamed;

/**
 * Stand-in for the transport SDK's uploader of stored records (not on the class path): sends a
 * record as the given attempt.
 */
public interface RecordDeliverer {
    void deliver(MetricRecord record, int attempt, boolean force);
}
