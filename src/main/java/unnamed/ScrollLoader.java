package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import vip.invit.anna.mvp.ui.MusicListActivity;

/**
 * Pages the music list of a category: scrolling down to the last two rows asks for the next page
 * (once, until that page has come in and said whether more follow).
 */
public final class ScrollLoader extends RecyclerView.OnScrollListener {
    public final MusicListActivity activity;

    public ScrollLoader(MusicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || !activity.hasMore || !nearEnd(recyclerView)) {
            return;
        }
        activity.hasMore = false;
        activity.pageIndex = activity.pageIndex + 1;
        ((MusicPresenter) activity.presenter).loadMusicList(activity.pageIndex, activity.cate.getId(), activity.musicId);
    }

    /** Whether the last visible row is one of the list's last two. */
    public static boolean nearEnd(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (!(manager instanceof LinearLayoutManager) || adapter == null) {
            return false;
        }
        int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        return last != RecyclerView.NO_POSITION && last >= adapter.getItemCount() - 2;
    }
}
