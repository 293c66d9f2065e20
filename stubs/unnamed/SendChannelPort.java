package unnamed;

/**
 * Stand-in for kotlinx.coroutines' SendChannel, as far as offering an element without waiting.
 */
public interface SendChannelPort {
    boolean offer(Object element);
}
