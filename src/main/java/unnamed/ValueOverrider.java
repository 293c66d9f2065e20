/*
 * Maps a Snapshot to a new one with the same label, version, payload and enabled values and a
 * replaced fourth constructor argument.
 */
package unnamed;

import java.util.function.UnaryOperator;

public final class ValueOverrider implements UnaryOperator {
    public final int newValue;

    public ValueOverrider(int newValue2) {
        this.newValue = newValue2;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Snapshot snapshot = (Snapshot) obj;
        int i = this.newValue;
        // A newValue of zero or less falls back to the snapshot's defaultLevel, e.g. 0 yields
        // defaultLevel while 3 yields 3.
        if (i <= 0) {
            i = snapshot.defaultLevel;
        }
        return new Snapshot(snapshot.label, snapshot.version, snapshot.payload, i, snapshot.enabled);
    }
}
