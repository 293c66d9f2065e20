package unnamed;

import android.content.Context;

import vip.invit.anna.mvp.ui.CardDesignActivity;

/**
 * Delayed follow-ups of CardDesignActivity, posted once the page thumbnails have settled; kind
 * picks the job: 0 and 2 close the loading box that stayed up while a module was replaced or an
 * edited image saved, 1 brings the current page's thumbnail into view once the pages are loaded,
 * 3 brings the thumbnail now at the deleted one's place into view. It also carries the screen as
 * the context of the uploads that DispatchAdapter runs for it.
 */
public final class CardHolder implements Runnable {
    public final CardDesignActivity activity;
    public final Context context;
    public final int kind;

    public CardHolder(CardDesignActivity activity, int kind) {
        this.activity = activity;
        this.context = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        CardDesignActivity designActivity = this.activity;
        if (designActivity.isFinishing()) {
            return;
        }
        switch (kind) {
            case 1:
                scrollTo(designActivity, designActivity.pageIndex);
                return;
            case 3:
                scrollTo(designActivity, designActivity.selectedPosition);
                return;
            default:
                designActivity.dismissDialog();
                return;
        }
    }

    private static void scrollTo(CardDesignActivity designActivity, int position) {
        int count = designActivity.moduleList.size();
        if (count == 0 || designActivity.recyclerView == null) {
            return;
        }
        int target = Math.max(0, Math.min(position, count - 1));
        designActivity.recyclerView.smoothScrollToPosition(target);
    }
}
