package unnamed;

import android.media.projection.MediaProjection;
import android.util.Log;

/**
 * Callback that ScreenRecordService registers on its MediaProjection before it creates the
 * virtual display (required from API 34). It logs when the system ends the projection.
 */
public final class ProjectionCallback extends MediaProjection.Callback {
    @Override
    public void onStop() {
        Log.d("ScreenRecordService", "media projection stopped");
    }
}
