package unnamed;

/**
 * Stand-in for ExoPlayer's TransferListener.
 */
public interface TransferListener {
}
