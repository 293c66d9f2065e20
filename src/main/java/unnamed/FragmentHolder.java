/*
 * Wraps a FragmentManager so callers can flush its queued transactions synchronously;
 * executePendingTransactions must run on the main thread.
 */
package unnamed;

public final class FragmentHolder {
    public final androidx.fragment.app.FragmentManager fragmentManager;

    public FragmentHolder(androidx.fragment.app.FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public final void flushPending() {
        fragmentManager.executePendingTransactions();
    }
}
