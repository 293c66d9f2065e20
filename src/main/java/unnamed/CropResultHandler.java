package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.io.File;

import io.reactivex.functions.Consumer;

import vip.invit.anna.R;
import vip.invit.anna.mvp.ui.MusicActivity;
import vip.invit.anna.mvp.ui.MusicCropActivity;

/**
 * The music screen's handler of an audio track extracted from a video file (kind 2): a usable
 * track (over 60 bytes) opens the crop screen with its path and the chosen name (request 200);
 * otherwise the save-failure toast shows.
 */
public final class CropResultHandler implements Consumer<Object> {
    public final int kind;
    public final MusicActivity activity;
    public final String cropPath;
    public final String sourcePath;

    public CropResultHandler(int kind, MusicActivity activity, String cropPath, String sourcePath) {
        this.kind = kind;
        this.activity = activity;
        this.cropPath = cropPath;
        this.sourcePath = sourcePath;
    }

    @Override
    public void accept(Object result) {
        activity.dismissDialog();
        File file = new File(cropPath);
        if (TextUtils.isEmpty((String) result) || !file.exists() || file.length() <= 60L) {
            ToastUtils.show(activity.getString(R.string.text_save_fail));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("path", cropPath);
        bundle.putString("name", activity.musicName);
        activity.startActivityWithAnimation(MusicCropActivity.class, bundle, 200);
    }
}
