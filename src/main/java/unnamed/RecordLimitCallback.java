package unnamed;

import vip.invit.anna.mvp.ui.VideoRecordActivity;

/**
 * The recording screen's time-limit callback as DispatchingCallback (kind 5) reads it: the
 * VideoRecordActivity whose recording stops when the limit is reached.
 */
public class RecordLimitCallback {
    public final VideoRecordActivity activity;

    public RecordLimitCallback(VideoRecordActivity activity) {
        this.activity = activity;
    }
}
