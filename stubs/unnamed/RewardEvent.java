package unnamed;

/**
 * Stand-in for the ads SDK's RewardItem wrapper (the binder it forwards to).
 */
public class RewardEvent {
    public Object item;
}
