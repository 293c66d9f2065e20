/*
 * Exposes a bs9 client plus create, fetch and initialize calls, each returning a Guava
 * ListenableFuture.
 */
package unnamed;

public interface RequestClient {
    bs9 getClient();

    com.google.common.util.concurrent.ListenableFuture create(wg9 target, byte[] request, byte[] response);

    com.google.common.util.concurrent.ListenableFuture fetch(wg9 target, byte[] response);

    com.google.common.util.concurrent.ListenableFuture initialize();
}
