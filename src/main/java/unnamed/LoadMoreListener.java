package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vip.invit.anna.mvp.ui.CommonProblemActivity;
import vip.invit.anna.mvp.ui.MainActivity;
import vip.invit.anna.mvp.ui.MyCardActivity;
import vip.invit.anna.mvp.ui.TempletActivity;

/**
 * Asks for the next page of a paged list when the user scrolls it to its last item. While a page
 * is loading, {@link #loading} stays set and no further page is asked for; the screen clears it
 * when the page comes back. The kind names the screen: 3 the home grid, 5 a category's templates,
 * 0 the help documents, 4 the user's cards (which pages on its hasMore flag instead).
 */
public class LoadMoreListener extends RecyclerView.OnScrollListener {
    public final Object target;
    public final List items;
    public final int kind;
    public boolean loading;
    /** The size of the list when the help screen asked for its latest page. */
    private int requestedSize;

    public LoadMoreListener(Object target, List items, int kind) {
        this.target = target;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The help screen (kind 0) clears the flag itself only when its page fails: its page has
        // come back once the list holds more than when it was asked for.
        if (kind == 0 && loading && items.size() != requestedSize) {
            loading = false;
        }
        if (loading || dy <= 0 || !(manager instanceof LinearLayoutManager) || items.isEmpty()) {
            return;
        }
        if (((LinearLayoutManager) manager).findLastVisibleItemPosition() < manager.getItemCount() - 1) {
            return;
        }
        switch (kind) {
            case 3: {
                MainActivity activity = (MainActivity) target;
                if (!activity.hasMore) {
                    return;
                }
                loading = true;
                activity.page++;
                ((MainPresenter) activity.presenter).loadCards(activity.page,
                        activity.dateFormat.format(System.currentTimeMillis()));
                return;
            }
            case 5: {
                TempletActivity activity = (TempletActivity) target;
                if (!activity.hasMore) {
                    return;
                }
                loading = true;
                activity.page++;
                ((TempletPresenter) activity.presenter).loadTemplets(activity.page, "" + activity.templetId);
                return;
            }
            case 4: {
                // my cards: hasMore turns back on when a page with cards comes in
                MyCardActivity activity = (MyCardActivity) target;
                if (!activity.hasMore) {
                    return;
                }
                activity.hasMore = false;
                activity.pageNum++;
                ((MyCardPresenter) activity.presenter).loadCards(activity.pageNum);
                return;
            }
            default: {
                CommonProblemActivity activity = (CommonProblemActivity) target;
                if (!((vip.invit.anna.bean.DocumentBean) CssSizeUtil.getItem(1, items)).isCanLoadMore()) {
                    return;
                }
                loading = true;
                requestedSize = items.size();
                activity.pageNumber++;
                ((AccountPresenter) activity.presenter).loadDocumentList(activity.pageNumber, "problem");
            }
        }
    }
}
