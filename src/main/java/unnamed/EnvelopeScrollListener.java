package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vip.invit.anna.bean.Envelop;
import vip.invit.anna.mvp.ui.LopeActivity;

/**
 * Pages the envelope picker: scrolling to the list's last two rows asks for the next page while
 * the last envelope is marked as having more after it (onEnvelopesLoaded sets and clears the
 * mark); the mark is cleared at once, so a page is asked for only once.
 */
public final class EnvelopeScrollListener extends RecyclerView.OnScrollListener {
    public final List envelopes;

    public EnvelopeScrollListener(List envelopes) {
        this.envelopes = envelopes;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || envelopes.isEmpty() || !ScrollLoader.nearEnd(recyclerView)) {
            return;
        }
        Envelop last = (Envelop) envelopes.get(envelopes.size() - 1);
        if (!last.isSelected() || !(recyclerView.getContext() instanceof LopeActivity)) {
            return;
        }
        last.setSelected(false);
        LopeActivity activity = (LopeActivity) recyclerView.getContext();
        activity.page++;
        ((CardPresenter) activity.presenter).loadEnvelopes(activity.page, activity.category, activity.envelopeId);
    }
}
