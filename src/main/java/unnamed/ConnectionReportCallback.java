package unnamed;

/**
 * Told the outcome of connecting to a remote service (code 0 is success).
 */
public interface ConnectionReportCallback {
    void onEvent(ConnectionStatus status);
}
