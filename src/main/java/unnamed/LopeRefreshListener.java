package unnamed;

import vip.invit.anna.mvp.ui.LopeActivity;

/**
 * Pull-to-refresh (and the adapter's reload) of the envelope picker LopeActivity: loads the
 * current category again from page 1.
 */
public final class LopeRefreshListener implements EnvelopeRefreshListener {
    public final LopeActivity activity;

    public LopeRefreshListener(LopeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void startEnvelope() {
        activity.page = 1;
        ((CardPresenter) activity.presenter).loadEnvelopes(1, activity.category, activity.envelopeId);
    }
}
