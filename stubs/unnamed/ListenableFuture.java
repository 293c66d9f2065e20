package unnamed;

/**
 * Stand-in for the ads SDK's future type: Guava's ListenableFuture under the merged classes'
 * name.
 */
public interface ListenableFuture extends com.google.common.util.concurrent.ListenableFuture {
}
