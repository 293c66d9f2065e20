package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import vip.invit.anna.mvp.ui.MusicUploadActivity;

/**
 * Pages the list of uploaded music: scrolling down to the last two rows asks for the next page
 * (once, until that page has come in and said whether more follow).
 */
public final class MusicScrollListener extends RecyclerView.OnScrollListener {
    public final MusicUploadActivity activity;

    public MusicScrollListener(MusicUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || !activity.hasMore || !ScrollLoader.nearEnd(recyclerView)) {
            return;
        }
        activity.hasMore = false;
        activity.pageNum = activity.pageNum + 1;
        ((MusicPresenter) activity.presenter).loadMusicList(activity.pageNum, activity.cate.getId(), activity.musicId);
    }
}
