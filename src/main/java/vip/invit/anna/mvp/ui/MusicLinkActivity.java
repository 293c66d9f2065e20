/*
 * Turns a parsed music link into a local audio file and returns its path, suffix and name to the
 * caller with RESULT_OK. initData only binds the title, the text box and the back and right-title
 * clicks. onLinkParsed builds the target path from the link's name, mid and extension, defaulting
 * to .mp3. It drops any path that would fall outside the audio directory. If the file already
 * exists, it returns it at once; otherwise it downloads the file through GlideHttpClient.
 * onSaveSuccess returns the file once the download reports success. onError uses requestType to
 * choose which message to show.
 */
package vip.invit.anna.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.List;

import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.ClickRouter;
import unnamed.FileUtils2;
import unnamed.GlideHttpClient;
import unnamed.LinkDownloadCallback;
import unnamed.MusicPresenter;
import unnamed.MusicView;
import unnamed.RequestParams;
import unnamed.ToastUtils;

import vip.invit.anna.R;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.Music;
import vip.invit.anna.bean.MusicCate;
import vip.invit.anna.bean.MusicLinkBean;

public class MusicLinkActivity extends BaseDialogActivity implements MusicView {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set in onLinkParsed and read again in onSaveSuccess, so onLinkParsed must run first.
     */
    public String filePath;
    public MusicLinkBean linkBean;
    public String suffix;
    /**
     * Read only in onError, where a value of "extract" selects the extraction-failure message.
     */
    public String requestType;
    public EditText contentEdit;
    public TextView titleView;
    public TextView rightTitleView;
    public final ClickRouter clickListener = new ClickRouter(25, this);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_music_link;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new MusicPresenter();
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        titleView = findViewById(R.id.tv_title);
        rightTitleView = findViewById(R.id.tv_title_right);
        contentEdit = findViewById(R.id.et_content);
        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        rightTitleView.setOnClickListener(clickListener);
        titleView.setText(R.string.text_add_link);
        savedInstanceState.getString("musicCode");
    }

    @Override
    public final void onMusicListLoaded(List list) {
    }

    @Override
    public final void onSettingLoaded(CardSetting cardSetting) {
    }

    @Override
    public final void onMusicLoaded(Music music) {
    }

    @Override
    public final void onMusicDownloaded(int musicId) {
    }

    @Override
    public final void onLinkParsed(MusicLinkBean linkBean) {
        this.linkBean = linkBean;
        suffix = ".mp3";
        if (!TextUtils.isEmpty(linkBean.getExt())) {
            suffix = linkBean.getExt();
        }
        String audioDir = FileUtils2.getAudioDir();
        // No separator is added between the parts: for example, a directory "/a/audio/", name
        // "Song", mid 12 and suffix ".mp3" give "/a/audio/Song12.mp3".
        filePath = audioDir + linkBean.getName() + linkBean.getMid() + suffix;
        // The name and mid come from the parsed link, so a name containing ".." segments could
        // point outside the audio directory. Such a result is dropped without any message.
        if (!isInsideDir(audioDir, filePath)) {
            return;
        }
        // An existing file is treated as already downloaded and returned without a network
        // request; -1 is Activity.RESULT_OK.
        if ((new File(filePath)).exists()) {
            Intent intent = new Intent();
            intent.putExtra("path", filePath);
            intent.putExtra("suffix", suffix);
            intent.putExtra("name", this.linkBean.getName());
            setResult(-1, intent);
            finish();
        } else {
            // The download only starts when the audio URL contains "http"; otherwise nothing
            // happens and the screen stays open.
            if (!TextUtils.isEmpty(linkBean.getAudio()) && linkBean.getAudio().contains("http")) {
                GlideHttpClient.getInstance().getWithParamsAndTag("music", linkBean.getAudio(), new RequestParams(5), filePath, new LinkDownloadCallback(12, this, linkBean, false));
            }
        }

    }

    /**
     * Both paths are made canonical, which resolves ".." and symbolic links. The loop then walks
     * the target's ancestors, starting from its parent, and returns true only if one of them
     * equals the base. For example, with base /data/audio, the path /data/audio/../x.mp3 becomes
     * /data/x.mp3, whose ancestors /data and / do not match, so the result is false. An
     * IOException also gives false.
     */
    private static boolean isInsideDir(String dir, String path) {
        try {
            File base = new File(dir).getCanonicalFile();
            File parent = new File(path).getCanonicalFile().getParentFile();
            while (parent != null) {
                if (parent.equals(base)) {
                    return true;
                }
                parent = parent.getParentFile();
            }
        } catch (IOException e) {
            return false;
        }
        return false;
    }

    @Override
    public final void onSaveSuccess() {
        // If the file is missing, no result is set, so the caller gets the default
        // RESULT_CANCELED, though the toast below is still shown.
        if ((new File(filePath)).exists()) {
            Intent intent = new Intent();
            intent.putExtra("path", filePath);
            intent.putExtra("suffix", suffix);
            intent.putExtra("name", this.linkBean.getName());
            setResult(-1, intent);
            finish();
        }

        ToastUtils.showToast(this.getString(R.string.text_success));
        finish();
    }

    @Override
    public final void onCateLoaded(MusicCate musicCate) {

    }

    @Override
    public final void hideLoading() {

    }

    @Override
    public final void onError(int code, String message) {
        if ("extract".equals(this.requestType)) {
            // Extraction failures show a fixed message with "-1" appended; any other request shows
            // the message it was given.
            ToastUtils.showToast(this.getString(R.string.text_extract_music_fail) + "-1");
        } else {
            ToastUtils.showToast(message);
        }
    }
}
