package unnamed;

/**
 * Stand-in for Compose's State: a value read by a composable.
 */
public interface ObservableState extends ValueState {
}
