package unnamed;

import java.lang.ref.Reference;

/**
 * Stand-in for the toast library's internal presenter part that holds the shown toast weakly, so
 * a delayed runnable can cancel it if it is still there.
 */
public class WeakCancelable {
    public Reference reference;
}
