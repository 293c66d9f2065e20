package unnamed;

/**
 * Stand-in for a library internal that Holder's merged library roles reach under this
 * name (no app screen uses it); only the members they call.
 */
public class Loaded extends UiState {
}
