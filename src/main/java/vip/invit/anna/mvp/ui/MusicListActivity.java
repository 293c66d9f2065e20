/*
 * Shows one category's music as a paged list with a header row, loads the pages through
 * MusicPresenter and returns the chosen track to the caller. initData reads cate, music_id and
 * card_id, and finishes if cate is missing. It then builds the header, adapter and scroll loader,
 * requests the first page and subscribes to MusicEvent posts on SharedCaches. onCateLoaded adds
 * each page and updates hasMore. onMusicDownloaded returns the track at playingIndex when its id
 * matches. Playback runs in MusicPlayService, which is driven by intents carrying an "opt" extra:
 * paused in onPause, resumed in onResume with musicCode, and stopped in onDestroy.
 */
package vip.invit.anna.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.ClickDispatcher2;
import unnamed.ClickRouter;
import io.reactivex.internal.observers.LambdaObserver;
import unnamed.ContextualListener;
import unnamed.DpUtil;
import unnamed.MultiDispatchCallback;
import unnamed.MusicAdapter;
import unnamed.MusicEvent;
import unnamed.MusicPresenter;
import unnamed.MusicView;
import unnamed.ScrollLoader;
import unnamed.SelectionEvent;
import unnamed.SharedCaches;
import unnamed.SpaceItemDecoration;
import unnamed.ToastUtils;

import vip.invit.anna.R;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.Music;
import vip.invit.anna.bean.MusicCate;
import vip.invit.anna.bean.MusicLinkBean;
import vip.invit.anna.service.MusicPlayService;

public class MusicListActivity extends BaseDialogActivity implements MusicView {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Page numbers start at 1 and are passed straight to loadMusicList.
     */
    public int pageIndex = 1;
    public boolean hasMore;
    public final ArrayList<Music> musicList = new ArrayList<>();
    public XRecyclerView recyclerView;
    public TextView noDataView;
    public MusicAdapter adapter;
    /**
     * The same adapter under the name the playback runnable uses.
     */
    public MusicAdapter musicAdapter;
    public MusicCate.Cate cate;
    public String musicCode;
    public int musicId;
    /**
     * An index into musicList. It is checked against the list's bounds before use, since it
     * defaults to 0 even when the list is empty.
     */
    public int playingIndex;
    public int cardId;
    public long lastPlayTime;
    public boolean paused;
    public ImageView backButton;
    public final ClickRouter clickListener = new ClickRouter(26, this);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_music;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new MusicPresenter();
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        noDataView = findViewById(R.id.no_data);
        recyclerView = findViewById(R.id.rv_view);
        backButton = findViewById(R.id.iv_back2);
        backButton.setOnClickListener(clickListener);
        cate = savedInstanceState.getParcelable("cate");
        musicId = savedInstanceState.getInt("music_id");
        cardId = savedInstanceState.getInt("card_id");
        if (cate == null) {
            this.finish();
        } else {
            // The list's built-in refresh and load-more are turned off; the ScrollLoader added
            // below handles paging instead.
            recyclerView.setPullRefreshEnabled(false);
            recyclerView.setLoadingMoreEnabled(false);
            // Passing the content view gives the header its layout params, and attachToRoot=false
            // leaves adding it to addHeaderView.
            View header = LayoutInflater.from(this).inflate(R.layout.top_layout, (ViewGroup) findViewById(android.R.id.content), false);
            recyclerView.addHeaderView(header);
            TextView titleView = header.findViewById(R.id.tv_title);
            titleView.setText(cate.getName());
            header.findViewById(R.id.iv_back).setOnClickListener(new ClickDispatcher2(17, this));
            recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
            recyclerView.addItemDecoration(new SpaceItemDecoration(DpUtil.dpToPx(0.0F)));
            this.adapter = new MusicAdapter(this, this.musicList);
            this.musicAdapter = this.adapter;
            recyclerView.setAdapter(this.adapter);
            this.adapter.listener = new ContextualListener(29, this);
            this.recyclerView.addOnScrollListener(new ScrollLoader(this));
            ((MusicPresenter) this.presenter).loadMusicList(this.pageIndex, cate.getId(), musicId);
            Observable events = SharedCaches.cache.toObservable(MusicEvent.class);
            // ON_ERROR_MISSING means an error on the event stream is not handled here but goes to
            // RxJava's global error handler.
            LambdaObserver observer = new LambdaObserver(new MultiDispatchCallback(10, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            events.subscribe(observer);
            this.addDisposable(observer);
        }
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
    public final void onLinkParsed(MusicLinkBean linkBean) {
    }

    @Override
    public final void onCateLoaded(MusicCate musicCate) {
        // Any non-empty page sets hasMore, and the first empty page clears it. For example, a page
        // of 20 items is appended with hasMore true, and a following page of 0 sets it to false. A
        // null page or list clears hasMore and leaves the list unchanged.
        if (musicCate != null && musicCate.getList() != null) {
            if (musicCate.getList().size() > 0) {
                this.hasMore = true;
            } else {
                this.hasMore = false;
            }

            this.musicList.addAll(musicCate.getList());
            this.adapter.notifyDataSetChanged();
        } else {
            this.hasMore = false;
        }

        // 0 is View.VISIBLE and 8 is View.GONE; the empty view tracks the total list, not the last
        // page.
        if (this.musicList.size() == 0) {
            this.noDataView.setVisibility(0);
        } else {
            this.noDataView.setVisibility(8);
        }

    }

    @Override
    public final void onMusicDownloaded(int musicId) {
        this.dismissDialog();
        // An id of 0 only closes the dialog and keeps the screen open.
        if (musicId != 0) {
            Intent intent = new Intent();
            // The path, name and singer are added only if the row at playingIndex has this id;
            // otherwise the result carries just mId.
            if (this.playingIndex >= 0 && this.playingIndex < this.musicList.size() && ((Music) this.musicList.get(this.playingIndex)).getId() == musicId) {
                intent.putExtra("path", ((Music) this.musicList.get(this.playingIndex)).getPath());
                intent.putExtra("name", ((Music) this.musicList.get(this.playingIndex)).getName());
                intent.putExtra("singer", ((Music) this.musicList.get(this.playingIndex)).getSinger());
            }

            intent.putExtra("mId", musicId);
            setResult(-1, intent);
            // The selection event is posted and the adapter's playing row is reset to -1 before
            // the screen closes with a slide animation.
            SharedCaches.cache.post(new SelectionEvent());
            adapter.setPlayingIndex(-1);
            this.finish();
            this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        }
    }

    @Override
    public final void onSaveSuccess() {
    }

    @Override
    public final void hideLoading() {
    }

    /**
     * A "play" command with a null URL is dropped, and the url extra is added only when it is
     * non-null. startForegroundService requires the service to call startForeground soon after it
     * starts.
     */
    public final void sendServiceCommand(String opt, String url) {
        if (opt == "play" && url == null) {
            return;
        }
        Intent intent = new Intent(this, MusicPlayService.class);
        intent.putExtra("opt", opt);
        if (url != null) {
            intent.putExtra("url", url);
        }

        this.startForegroundService(intent);
    }

    @Override
    public final void onError(int code, String msg) {
        this.dismissDialog();
        ToastUtils.showToast(msg);
        if (this.musicList.size() == 0) {
            this.noDataView.setVisibility(0);
        } else {
            this.noDataView.setVisibility(8);
        }

    }

    @Override
    public final void onDestroy() {
        // Failures while stopping the service are swallowed so that super.onDestroy always runs.
        try {
            Intent intent = new Intent(this, MusicPlayService.class);
            intent.putExtra("opt", "stop");
            this.stopService(intent);
        } catch (Exception e) {
        }

        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Resets the adapter's playing row to -1 after the back navigation has been handled.
        this.adapter.setPlayingIndex(-1);
    }

    @Override
    public final void onPause() {
        this.paused = true;
        // The empty string is non-null, so the intent still carries a url extra.
        this.sendServiceCommand("pause", "");
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Resumes only after a real pause. If musicCode is still null, sendServiceCommand drops
        // the "play" request.
        if (this.paused) {
            this.sendServiceCommand("play", this.musicCode);
        }

        super.onResume();
    }
}
