package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for a merged Kotlin Function0 that Compose code builds with a kind and up to two
 * captured values. Kind 11 requests focus through its FocusRequestHandle and reports it done.
 */
public final class IndexedCallback implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedCallback(int kind) {
        this(kind, null, null);
    }

    public IndexedCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind == 11) {
            ((FocusRequestHandle) first).requestFocus();
            return Boolean.TRUE;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IndexedCallback)) {
            return false;
        }
        IndexedCallback callback = (IndexedCallback) other;
        return callback.kind == kind && callback.first == first && callback.second == second;
    }

    @Override
    public int hashCode() {
        return kind * 31 + System.identityHashCode(first) * 17 + System.identityHashCode(second);
    }
}
