package unnamed;

/**
 * Stand-in for the analytics SDK's service connection that owns the helper it reports to.
 */
public class MeasurementConnection {
    public final MeasurementServiceHelper service;

    public MeasurementConnection(MeasurementServiceHelper service) {
        this.service = service;
    }
}
