package unnamed;

import android.util.SparseBooleanArray;

/**
 * Stand-in for the media player's flag set (ExoPlayer's FlagSet role, its flags in a sparse
 * boolean array): the set flags as keys mapped to true. Two sets are equal when they hold the
 * same flags.
 */
public final class BitFlags {
    public final SparseBooleanArray values;

    public BitFlags(SparseBooleanArray values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BitFlags)) {
            return false;
        }
        SparseBooleanArray theirs = ((BitFlags) other).values;
        if (values.size() != theirs.size()) {
            return false;
        }
        for (int i = 0; i < values.size(); i++) {
            if (values.keyAt(i) != theirs.keyAt(i) || values.valueAt(i) != theirs.valueAt(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = values.size();
        for (int i = 0; i < values.size(); i++) {
            hash = 31 * hash + values.keyAt(i);
        }
        return hash;
    }
}
