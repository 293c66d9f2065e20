/*
 * Uploads a chosen music file to object storage and reacts to the outcome for MusicActivity. As an
 * ObservableOnSubscribe, subscribe does the upload and emits either the object key or an empty
 * string. As a Consumer, accept receives that string and, depending on mode, either opens the crop
 * screen or passes the string to a UiThreadTask on the UI thread. Both roles share the same
 * activity and path.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.io.File;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.User;
import vip.invit.anna.mvp.ui.MusicActivity;
import vip.invit.anna.mvp.ui.MusicCropActivity;

public final class MusicSaveHandler implements io.reactivex.functions.Consumer, io.reactivex.ObservableOnSubscribe
{
    public final int mode;
    public final MusicActivity activity;
    public final String path;

    public MusicSaveHandler(MusicActivity activity, String path, int mode)
    {
        this.mode = mode;
        this.activity = activity;
        this.path = path;
    }

    public void accept(Object obj)
    {
        // Any mode other than 0 skips validation and forwards the result string, together with
        // path, to the UI thread.
        switch (mode)
        {
        default:
            {
                MusicActivity activity1 = activity;
                String as = (String)obj;
                int i = MusicActivity.DEFAULT_FLAG;
                activity1.runOnUiThread(new UiThreadTask(3, activity1, path, as, false));
            }
            return;

        case 0:
            // Result of the copy: open the crop screen if the saved file looks valid
            MusicActivity musicsaveactivity = activity;
            String s = (String)obj;
            int j = MusicActivity.DEFAULT_FLAG;
            musicsaveactivity.dismissDialog();
            if (!TextUtils.isEmpty(s))
            {
                File file = new File(path);
                // A non-empty key is not enough: the local file must still exist and be longer
                // than 60 bytes, or the failure toast ends in "2". An empty key ends it in "3".
                if (file.exists() && file.length() > 60L)
                {
                    Bundle bundle = new Bundle();
                    bundle.putString("path", path);
                    musicsaveactivity.startActivityWithAnimation(MusicCropActivity.class, bundle, 200);
                } else
                {
                    ToastUtils.show((new StringBuilder()).append(musicsaveactivity.getString(R.string.text_save_fail)).append("2").toString());
                }
            } else
            {
                ToastUtils.show((new StringBuilder()).append(musicsaveactivity.getString(R.string.text_save_fail)).append("3").toString());
            }
            return;
        }
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter)
    {
        MusicActivity musicsaveactivity = activity;
        int i = MusicActivity.DEFAULT_FLAG;
        User user = (User)JsonUtils.fromJson(User.class, new JsonParser(), (String)SpUtils.get(CardApp.instance, "card_user", "user", "{}"));
        // The key is the bucket prefix, "/invit/music/", uid, an underscore and the current
        // millis. For example, uid 7 at millis 1000 with path /sdcard/a.mp3 gives
        // <prefix>/invit/music/7_1000.mp3.
        String s = (new StringBuilder()).append(TaggedHandler2.getOssBucket(false)).append("/invit/music/").append(user.getUid()).append("_").append(System.currentTimeMillis()).toString();
        String s1 = path;
        // Keep the original file extension
        if (s1.lastIndexOf(".") != -1)
        {
            s = (new StringBuilder()).append(s).append(s1.substring(s1.lastIndexOf("."))).toString();
        }
        try
        {
            if (TaggedHandler2.getSharedOss(musicsaveactivity).uploadFile(s, s1))
            {
                emitter.onNext(s);
                emitter.onComplete();
            }
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
        // An empty result signals failure
        emitter.onNext("");
        emitter.onComplete();
    }
}
