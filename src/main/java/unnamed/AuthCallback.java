package unnamed;

/**
 * Callback that sends packets, handles responses and is closed when done.
 */
public interface AuthCallback {
    void close();

    void handleResponse(ResponseHeaders responseHeaders, ResponseBody responseBody, ResponseStatus responseStatus);

    void sendRequest(int i, Packet packet) throws PacketException;
}
