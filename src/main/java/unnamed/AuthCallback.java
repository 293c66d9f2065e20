/*
 * Callback contract for sending numbered packets, handling HTTP responses and closing.
 */
package unnamed;

public interface AuthCallback {
    void close();

    void handleResponse(ResponseHeaders responseHeaders, okhttp3.ResponseBody responseBody, ResponseStatus responseStatus);

    void sendRequest(int i, Packet packet) throws PacketException;
}
