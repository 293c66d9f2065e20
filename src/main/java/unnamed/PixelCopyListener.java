package unnamed;

import android.util.Log;
import android.view.PixelCopy;

/**
 * Hears how a capture of the preview's surface (PixelCopy) ended; only a failure is reported, in
 * the log.
 */
public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    @Override
    public void onPixelCopyFinished(int copyResult) {
        if (copyResult != PixelCopy.SUCCESS) {
            Log.w("PixelCopyListener", "surface capture failed: " + copyResult);
        }
    }
}
