/*
 * Shows a paged, editable list of uploaded music for one category, lets an entry be deleted or
 * picked, and plays previews through MusicPlayService. initData reads the category and ids, builds
 * the list with a header, asks MusicPresenter for page 1 and subscribes to two event-bus streams.
 * The presenter answers through the MusicView callbacks. onMusicListLoaded fills musicList.
 * onMusicUpdated either removes the entry at selectedIndex when pendingDelete is set, or returns
 * the chosen track to the caller and finishes. onPause and onResume pause and resume playback, and
 * onDestroy stops the service.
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

import unnamed.MusicEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MusicPlayStateEvent;
import unnamed.MusicPresenter;
import unnamed.DpUtil;
import unnamed.BaseDialogActivity;
import unnamed.MusicEventConsumer;
import unnamed.MusicScrollListener;
import unnamed.BasePresenter;
import unnamed.SpaceItemDecoration;
import unnamed.MusicAdapter;
import unnamed.SharedCaches;
import unnamed.MusicSelectedEvent;
import unnamed.MusicView;
import io.reactivex.Observable;
import unnamed.CallbackHandler;
import unnamed.Dispatcher;
import unnamed.ToastUtils;
import io.reactivex.internal.functions.Functions;
import unnamed.ClickRouter;
import unnamed.ClickDispatcher2;
import io.reactivex.internal.observers.LambdaObserver;

import vip.invit.anna.R;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.Music;
import vip.invit.anna.bean.MusicCate;
import vip.invit.anna.bean.MusicLinkBean;
import vip.invit.anna.service.MusicPlayService;

public class MusicUploadActivity extends BaseDialogActivity implements MusicView {

    public XRecyclerView recyclerView;
    public TextView noDataView;
    public ImageView backButton;

    /**
     * Passed to MusicAdapter in initData; every change below is followed by notifyDataSetChanged
     * so the list redraws.
     */
    public final ArrayList musicList = new ArrayList<>();
    public MusicAdapter adapter;
    public MusicCate.Cate cate;
    public final ClickRouter clickListener = new ClickRouter(28, this);
    /**
     * Page of the next request; onMusicListLoaded clears musicList only when this is 1, so later
     * pages append.
     */
    public int pageNum = 1;
    public int musicId;
    public int cardId;
    public boolean isPaused;
    /**
     * Path sent again with a play request from onResume after a pause; while null, no play request
     * goes out.
     */
    public String musicPath;
    /**
     * Index into musicList of the entry acted on; onMusicUpdated reads it both for deletion and
     * for the extras it returns.
     */
    public int selectedIndex;
    /**
     * Set true after a non-empty page arrives, false after an empty or missing one.
     */
    public boolean hasMore;
    /**
     * When set, the next onMusicUpdated deletes the entry at selectedIndex instead of returning a
     * selection; onMusicUpdated and onError both clear it.
     */
    public boolean pendingDelete;
    public long lastClickTime;

    @Override
    public final BasePresenter createPresenter() {
        return new MusicPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_music_upload;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        recyclerView = findViewById(R.id.rv_view);
        noDataView = findViewById(R.id.no_data);
        backButton = findViewById(R.id.iv_back2);

        backButton.setOnClickListener(clickListener);
        // The Bundle must carry a non-null cate, since cate.getId() is used for the first load
        // below; music_id and card_id fall back to 0 when absent.
        cate = savedInstanceState.getParcelable("cate");
        musicId = savedInstanceState.getInt("music_id");
        cardId = savedInstanceState.getInt("card_id");

        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);
        // Inflated against the content view so its layout params resolve, but with attachToRoot
        // false so it is attached only through addHeaderView.
        View header = LayoutInflater.from(this).inflate(R.layout.top_layout, (ViewGroup) findViewById(android.R.id.content), false);
        recyclerView.addHeaderView(header);
        ((TextView) header.findViewById(R.id.tv_title)).setText(R.string.text_upload);
        header.findViewById(R.id.iv_back).setOnClickListener(new ClickDispatcher2(18, this));
        // Orientation 1 is vertical, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // A spacing of 0 dp, so items sit flush.
        recyclerView.addItemDecoration(new SpaceItemDecoration(DpUtil.dpToPx(0.0F)));
        adapter = new MusicAdapter(this, musicList);
        recyclerView.setAdapter(adapter);
        adapter.editable = true;
        adapter.listener = new Dispatcher(28, this);
        recyclerView.addOnScrollListener(new MusicScrollListener(this));

        ((MusicPresenter) presenter).loadMusicList(pageNum, cate.getId(), musicId);

        CallbackHandler bus = SharedCaches.eventBus;

        // Play-state events are delivered on the main thread through observeOn; no error handler
        // is given (ON_ERROR_MISSING).
        Observable networkObservable = bus.buildMapper(MusicPlayStateEvent.class);
        MusicEventConsumer firstListener = new MusicEventConsumer(this, 0);
        Observable observable2 = networkObservable.observeOn(AndroidSchedulers.mainThread());
        LambdaObserver firstEvent = new LambdaObserver(firstListener, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable2.subscribe(firstEvent);
        addDisposable(firstEvent);

        // MusicEvent has no observeOn, so its consumer runs on whichever thread posts the event.
        Observable musicObservable = bus.buildMapper(MusicEvent.class);
        MusicEventConsumer secondListener = new MusicEventConsumer(this, 1);
        LambdaObserver secondEvent = new LambdaObserver(secondListener, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        musicObservable.subscribe(secondEvent);
        addDisposable(secondEvent);
    }

    @Override
    public final void onUploadStarted() {
    }

    public final void controlMusicService(String action, String path) {
        // A play request with a null path is dropped; any other call builds the intent. onPause
        // passes an empty path with pause, which still goes through and sends an empty url extra.
        if (action != "play" || path != null) {
            Intent serviceIntent = new Intent(this, MusicPlayService.class);
            serviceIntent.putExtra("opt", action);
            if (path != null) {
                serviceIntent.putExtra("url", path);
            }
            // Each command reaches MusicPlayService as a new start intent carrying opt and, when
            // given, url.
            startForegroundService(serviceIntent);
        }
    }

    @Override
    public final void onPause() {
        // Sets the flag that onResume checks before sending play.
        isPaused = true;
        controlMusicService("pause", "");
        super.onPause();
    }

    @Override
    public final void onResume() {
        // On the first resume isPaused is still false, so no play is sent. After a pause it
        // resends musicPath, which sends nothing while musicPath is null.
        if (isPaused) {
            controlMusicService("play", musicPath);
        }
        super.onResume();
    }

    @Override
    public final void onUploadSuccess() {
    }

    @Override
    public final void onMusicCatesLoaded(List result) {
    }

    @Override
    public final void onMusicUpdated(int id) {
        // Dismissed first so the dialog closes on both the delete path and the select path.
        dismissDialog();

        if (pendingDelete) {
            pendingDelete = false;

            try {
                // The int overload of remove; an index outside the list throws and is swallowed,
                // leaving the list and the empty view as they were.
                musicList.remove(selectedIndex);
                adapter.notifyDataSetChanged();

                if (musicList.size() == 0) {
                    noDataView.setVisibility(View.VISIBLE);
                } else {
                    noDataView.setVisibility(View.GONE);
                }
            } catch (Exception ignored) {
            }

        } else if (id != 0) {
            // With id 0 and no pending delete, only the dialog is dismissed.
            Intent returnIntent = new Intent();

            // Extras are added only if selectedIndex is in range and the entry there has the
            // returned id. Example: selectedIndex 1 in a 3-item list whose item 1 has id 42; with
            // id 42, path, name and singer are added, and with id 7 only mId is sent.
            if (selectedIndex >= 0 && selectedIndex < musicList.size() && ((Music) musicList.get(selectedIndex)).getId() == id) {
                returnIntent.putExtra("path", ((Music) musicList.get(selectedIndex)).getPath());
                returnIntent.putExtra("name", ((Music) musicList.get(selectedIndex)).getName());
                returnIntent.putExtra("singer", ((Music) musicList.get(selectedIndex)).getSinger());
            }

            // Posted on the shared bus before the result is set and the screen closes.
            MusicSelectedEvent reminder = new MusicSelectedEvent();
            SharedCaches.eventBus.post(reminder);
            returnIntent.putExtra("mId", id);
            // -1 is RESULT_OK.
            setResult(-1, returnIntent);
            finish();
            // The slide transition is applied right after finish().
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        }
    }

    @Override
    public final void onMusicLinkLoaded(MusicLinkBean link) {
    }

    @Override
    public final void onCardSettingLoaded(CardSetting setting) {
    }

    @Override
    public final void onError(int code, String message) {
        ToastUtils.show(message);

        // The empty view follows whatever musicList already holds, since an error adds or removes
        // nothing.
        if (musicList.size() == 0) {
            noDataView.setVisibility(View.VISIBLE);
        } else {
            noDataView.setVisibility(View.GONE);
        }

        // Clearing the flag here means the next onMusicUpdated is treated as a selection.
        pendingDelete = false;
    }

    @Override
    public final void onDestroy() {
        try {
            // Any exception from stopService is swallowed so super.onDestroy still runs.
            Intent stopIntent = new Intent(this, MusicPlayService.class);
            stopIntent.putExtra("opt", "stop");
            stopService(stopIntent);
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    @Override
    public final void onMusicListLoaded(MusicCate musicCate) {
        // A null response or a null list sets hasMore false and keeps musicList as it is.
        if (musicCate != null && musicCate.getList() != null) {
            if (musicCate.getList().size() > 0) {
                hasMore = true;
            } else {
                hasMore = false;
            }

            // Example: page 1 with 10 items replaces the list; page 2 with 5 items appends to make
            // 15; an empty page sets hasMore false and adds nothing.
            if (pageNum == 1) {
                musicList.clear();
            }

            musicList.addAll(musicCate.getList());
            adapter.notifyDataSetChanged();
        } else {
            hasMore = false;
        }

        // Checked on every callback, including a null response, so an empty first page shows
        // noDataView.
        if (musicList.size() == 0) {
            noDataView.setVisibility(View.VISIBLE);
        } else {
            noDataView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onMusicLoaded(Music music) {
    }
}
