package unnamed;

public final class FragmentHolder {
    public final androidx.fragment.app.o fragmentManager;

    public FragmentHolder(androidx.fragment.app.o fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public final void flushPending() {
        fragmentManager.g.O();
    }
}
