package unnamed;

/**
 * Stand-in for a listener told a config payload.
 */
public interface ConfigListener {
    void onConfig(ConfigPayload payload);
}
