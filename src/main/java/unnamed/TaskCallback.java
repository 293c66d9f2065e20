package unnamed;

import android.graphics.Bitmap;

import androidx.core.widget.NestedScrollView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import vip.invit.anna.mvp.ui.ImageAndVideoDealActivity;
import vip.invit.anna.mvp.ui.InviteGuestActivity;

/**
 * Two screens' tasks, chosen by kind. 22 (ImageAndVideoDealActivity, run off the main thread):
 * cuts the picture under the crop frame, saves it as imagePath and uploads it to the object
 * store, returning its object key ("" on failure); after a replaced video cover the key is the
 * video's with ".gif". 23 (InviteGuestActivity): the list's scroll listener, which loads the next
 * page near the end and shows the second back button past 85dp.
 */
public final class TaskCallback implements Callable<String>, NestedScrollView.OnScrollChangeListener {
    public final int kind;
    public final Object target;
    private Dispatcher scrollHandler;

    public TaskCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public String call() {
        ImageAndVideoDealActivity activity = (ImageAndVideoDealActivity) target;
        Bitmap shown = activity.cropImageView.getImageBitmap();
        if (shown == null) {
            return "";
        }
        Bitmap cropped = activity.cropImageView.d(shown);
        File file = new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        String path = file.getAbsolutePath();
        activity.imagePath = path;
        String key = TaggedHandler2.buildObjectKey(path);
        if (activity.hasVideoReplaced && activity.mp4Path != null) {
            key = activity.mp4Path.replace(".mp4", ".gif");
        }
        try {
            if (TaggedHandler2.getSharedOss(activity).uploadFile(key, path)) {
                return key;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (kind != 23) {
            return;
        }
        if (scrollHandler == null) {
            scrollHandler = new Dispatcher(23, (InviteGuestActivity) target);
        }
        scrollHandler.onScrolled(scrollY);
    }
}
