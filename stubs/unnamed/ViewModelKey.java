package unnamed;

/**
 * Stand-in for the key under which a Mavericks view model is stored for a view (see
 * MiscUtilsKt.buildViewModelKey).
 */
public final class ViewModelKey {
    public final String key;

    public ViewModelKey(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ViewModelKey && ((ViewModelKey) o).key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key;
    }
}
