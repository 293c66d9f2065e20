/*
 * A single callback that receives a response's source together with its payload.
 */
package unnamed;

public interface ResponseCallback {
    void onResult(final ResponseSource source, final ResponsePayload payload);
}
