package unnamed;

import android.util.Log;

/**
 * Stand-in for the protocol values' warning log.
 */
public final class ProtoLog {
    private ProtoLog() {
    }

    public static void warn(String message) {
        Log.w("ProtoValue", message);
    }
}
