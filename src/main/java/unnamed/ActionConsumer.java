package unnamed;

import android.Manifest;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import io.reactivex.functions.Consumer;

import vip.invit.anna.mvp.ui.MusicChooseActivity;

/**
 * Handles the answer to MusicChooseActivity's audio permission request (kind 8, made by its
 * Dispatcher): once granted, the music is loaded and the go-to-settings prompt hidden; otherwise
 * the prompt shows. A Boolean answer is taken as is; any other answer is checked against the
 * permission itself.
 */
public final class ActionConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public ActionConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object answer) {
        MusicChooseActivity activity = (MusicChooseActivity) ((Dispatcher) this.target).target;
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_AUDIO
                : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        boolean granted = answer instanceof Boolean ? (Boolean) answer
                : ContextCompat.checkSelfPermission(activity, permission) == 0;
        if (granted) {
            activity.loadMusic();
            activity.gotoSettingView.setVisibility(View.GONE);
        } else {
            activity.gotoSettingView.setVisibility(View.VISIBLE);
        }
    }
}
