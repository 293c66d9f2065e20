package unnamed;

import java.util.List;

import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.Music;
import vip.invit.anna.bean.ShareInfo;

/**
 * Result observer of CardShareController's loads: kind 0 the card, 1 its music, 3 its pages,
 * 4 its share info.
 */
public final class LoadCallback extends ResponseHandler {
    public final CardShareController presenter;
    public final int kind;

    public LoadCallback(CardShareController presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.ensureAttached();
        ShareView view = (ShareView) presenter.view;
        if (view == null) {
            return;
        }
        switch (kind) {
            case 0:
                view.onCardLoaded((Card) data);
                return;
            case 1:
                view.onMusicLoaded((Music) data);
                return;
            case 3:
                view.onModulesLoaded((List) data);
                return;
            case 4:
                view.onShareInfoLoaded((ShareInfo) data);
                return;
            default:
                return;
        }
    }

    @Override
    public void onFailure(ApiError error) {
        presenter.ensureAttached();
        BaseView view = presenter.view;
        // A card without music has none to load: that is not shown as an error.
        if (view != null && kind != 1) {
            view.onError(error.code, error.message);
        }
    }
}
