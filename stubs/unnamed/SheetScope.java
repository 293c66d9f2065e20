package unnamed;

/**
 * Stand-in for the coroutine scope that a bottom sheet's accessibility actions animate in.
 */
public class SheetScope {
}
