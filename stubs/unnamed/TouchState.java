package unnamed;

/**
 * Stand-in for the interop filter's dispatch state: 2 = dispatching to the view, 3 = not.
 */
public class TouchState {
    public int dispatchMode = 1;
}
