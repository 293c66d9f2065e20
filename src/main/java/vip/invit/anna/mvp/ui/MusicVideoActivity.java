/*
 * Opens a screen for the file path passed in and closes at once when none is given. initData binds
 * the views and the back button. Only for a non-empty path does it wire the soft-board touch
 * handler, a keyboard show/hide observer, the graph view and the play button.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.SwitchTouchListener;
import unnamed.BaseDialogActivity;
import unnamed.SoftKeyboardHelper;
import unnamed.BasePresenter;
import unnamed.WaveformView;
import unnamed.CallbackHandler;
import unnamed.MusicVideoPresenter;
import unnamed.ClickRouter;
import unnamed.MusicVideoView;
import unnamed.ClickDispatcher2;

import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.widget.voice.DecibelView;
import vip.invit.anna.widget.voice.RecordWaveView;

public class MusicVideoActivity extends BaseDialogActivity implements MusicVideoView {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_FLAG = 0;

    public LinearLayout graphView;
    public TextView playButton;
    public View softBoard;

    public String filePath;
    public final ClickRouter clickListener = new ClickRouter(29, this);
    /**
     * Starts false; nothing shown here sets it.
     */
    public boolean isStarted = false;
    /** Whether the soft keyboard is up (set by CallbackHandler kind 1's onShow/onHide). */
    public boolean showing;
    public WaveformView recordingHelper;

    @Override
    public final BasePresenter createPresenter() {
        return new MusicVideoPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_music_video;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        DecibelView decibelView = findViewById(R.id.decibelView);
        RecordWaveView recordWaveView = findViewById(R.id.waveView);
        playButton = findViewById(R.id.play_button);
        TextView stopButton = findViewById(R.id.stop_button);
        softBoard = findViewById(R.id.view_soft_board);
        View backButton = findViewById(R.id.iv_back);

        // Wired before the path check, so it is set on both branches.
        backButton.setOnClickListener(clickListener);
        // A null or empty path finishes the activity.
        filePath = savedInstanceState.getString("path");

        // graphView is assigned only in the else branch, so it stays null when the path is empty.
        if (TextUtils.isEmpty(filePath)) {
            finish();
        } else {
            softBoard.setOnTouchListener(new SwitchTouchListener(3, this));
            SoftKeyboardHelper.observe(this, new CallbackHandler(1, this));
            graphView = findViewById(R.id.graph_view);
            playButton.setOnClickListener(new ClickDispatcher2(19, this));
        }
    }

    @Override
    public final void onCardLoaded(Card card) {
    }
}
