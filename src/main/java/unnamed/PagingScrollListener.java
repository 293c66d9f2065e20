package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vip.invit.anna.mvp.ui.EditFontActivity;

/**
 * Pages the font list: scrolling down to its last two fonts asks for the next page of the current
 * language (once, until that page has come in; onFontsLoaded moves on to the next language when a
 * page is empty). items is the list shown; step is how many pages one request moves on.
 */
public final class PagingScrollListener extends RecyclerView.OnScrollListener {
    public final EditFontActivity activity;
    public final List items;
    public final int step;

    public PagingScrollListener(EditFontActivity activity, List items, int step) {
        this.activity = activity;
        this.items = items;
        this.step = step;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || !activity.hasMore || items.isEmpty() || !ScrollLoader.nearEnd(recyclerView)) {
            return;
        }
        activity.hasMore = false;
        activity.pageNumber = activity.pageNumber + step;
        ((FontPresenter) activity.presenter).loadFonts(activity.pageNumber, activity.languageCode);
    }
}
