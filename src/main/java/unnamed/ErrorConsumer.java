package unnamed;

import io.reactivex.functions.Consumer;

import vip.invit.anna.mvp.ui.VideoPhotoActivity;

/**
 * The error callback of a screen's background load; kind 15 is VideoPhotoActivity's video list:
 * a failure closes the loading box and leaves the list as it was.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final int kind;
    public final Object target;

    public ErrorConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Throwable error) {
        if (target instanceof VideoPhotoActivity) {
            ((VideoPhotoActivity) target).dismissDialog();
        }
        android.util.Log.w("ErrorConsumer", "load failed (kind " + kind + ")", error);
    }
}
