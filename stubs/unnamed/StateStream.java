package unnamed;

/** Stand-in for a Mavericks view model's state Flow. */
public interface StateStream {
}
