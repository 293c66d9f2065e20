package unnamed;

/**
 * Stand-in for Mavericks' MavericksState: an immutable state class of a view model (a data class
 * with value equality).
 */
public interface ViewState {
}
