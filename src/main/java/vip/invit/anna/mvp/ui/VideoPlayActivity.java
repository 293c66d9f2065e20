/*
 * Plays the video named by the "url" intent extra in a dialog-style screen. A value starting with
 * "http" goes to an ExoPlayer shown in the PlayerView, which loops and starts on its own once
 * prepared, with a loading indicator shown first. Any other value is handed to the VideoView as a
 * local path, centred and given a MediaController. Rotation resizes only the VideoView, onDestroy
 * releases whatever player the PlayerView holds, and the back key closes the screen.
 */
package vip.invit.anna.mvp.ui;

import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.google.android.exoplayer2.ui.PlayerView;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.ClickRouter2;
import unnamed.ErrorFlagListener;
import com.google.android.exoplayer2.MediaItem;
import unnamed.PlaybackListener;
import com.google.android.exoplayer2.ExoPlayer;
import unnamed.VideoPreparedListener;

import vip.invit.anna.R;

public class VideoPlayActivity extends BaseDialogActivity {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Used only for values without the "http" prefix; it is hidden otherwise.
     */
    public VideoView videoView;
    /**
     * Holds the ExoPlayer for "http" URLs; onDestroy releases the player through this view.
     */
    public PlayerView playerView;
    public FrameLayout container;
    /**
     * Attached to the back icon in initData.
     */
    public final ClickRouter2 backClickListener = new ClickRouter2(29, this);


    @Override
    public final int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        initWindow();
        videoView = findViewById(R.id.videoView);
        playerView = findViewById(R.id.player_view);
        container = findViewById(R.id.container);
        findViewById(R.id.iv_back).setOnClickListener(backClickListener);
        // With no "url" extra, neither player is set up and nothing plays.
        String url = getIntent().getStringExtra("url");
        long ts = System.currentTimeMillis();
        if (url != null) {
            // The prefix test is case-sensitive and also matches "https"; anything else, such as a
            // file path, goes to the VideoView.
            if (!url.startsWith("http")) {
                videoView.setVisibility(View.VISIBLE);
                playerView.setVisibility(View.GONE);
                MediaController mediaController = new MediaController(this);
                videoView.setMediaController(mediaController);
                mediaController.setAnchorView(videoView);
                // Full width, natural height and centred, which is the same shape
                // onConfigurationChanged picks for portrait.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                videoView.setLayoutParams(params);

                ts = System.currentTimeMillis();
                if (url.startsWith("http")) {
                    Uri uri = Uri.parse(url);
                    videoView.setVideoURI(uri);

                    SSLSocketFactory factory = null;
                    try {
                        SSLContext ctx = SSLContext.getInstance("TLS");
                        ctx.init(null, null, new SecureRandom());
                        factory = ctx.getSocketFactory();
                    } catch (Exception ignored) {
                    }

                    HttpsURLConnection.setDefaultSSLSocketFactory(factory);
                } else {
                    videoView.setVideoPath(url);
                }
                ts = System.currentTimeMillis();
                videoView.requestFocus();
                videoView.setOnPreparedListener(new VideoPreparedListener(this, 3));
                videoView.setOnErrorListener(new ErrorFlagListener(1));
            } else {
                videoView.setVisibility(View.GONE);
                // The loading indicator is shown before the player is even built.
                showLoading();
                ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
                // A builder may produce only one player: build() refuses a second call.
                ExoPlayer player = builder.build();
                playerView.setPlayer(player);

                Uri uri = Uri.parse(url);

                MediaItem entry = MediaItem.fromUri(uri);
                player.setMediaItem(entry);

                // repeat all
                player.setRepeatMode(2);
                // Calling setPlayWhenReady before prepare makes playback begin as soon as enough
                // media is buffered, with no further call.
                player.setPlayWhenReady(true);
                player.prepare();
                player.addListener(new PlaybackListener(2, this));
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        try {
            super.onConfigurationChanged(newConfig);
            FrameLayout.LayoutParams params = null;
            // The orientation is read from the current resources rather than from newConfig.
            // Landscape gives the VideoView natural width and full height, and portrait gives the
            // reverse.
            if (this.getResources().getConfiguration().orientation ==
                    Configuration.ORIENTATION_LANDSCAPE) {
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else if (this.getResources().getConfiguration().orientation ==
                    Configuration.ORIENTATION_PORTRAIT) {
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // Any other orientation value leaves the layout as it was.
            if (params != null) {
                params.gravity = Gravity.CENTER;
                videoView.setLayoutParams(params);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onDestroy() {
        try {
            // For non-http values no player was set, so getPlayer() returns null. The exception
            // from that call is swallowed, and super.onDestroy still runs.
            playerView.getPlayer().release();
        } catch (Exception ignored) {}
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent event) {
        // Only the key-down of back is consumed, and the screen closes at once instead of going
        // through the default back handling.
        if (i == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            this.finish();
            return true;
        }
        return super.onKeyDown(i, event);
    }

    @Override
    public final BasePresenter createPresenter() {
        // No presenter is used; this screen drives its views directly.
        return null;
    }
}
