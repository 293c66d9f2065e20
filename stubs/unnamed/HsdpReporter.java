package unnamed;

import android.os.Bundle;

/**
 * Stand-in for the ads SDK's prewarm reporter. No ad service exists here: it keeps only the last
 * result it was given.
 */
public class HsdpReporter {
    public String lastResult;

    public void report(long timestamp, Bundle hints, String prewarmId, String result) {
        lastResult = result;
    }
}
