package unnamed;

import java.util.List;

import vip.invit.anna.bean.MusicCate;

/**
 * Result observer shared by the music, VIP and recycle-bin presenters; the kind tells the request:
 * music 3 a page of music, music 5 the music switch saved; VIP 0 the subscription goods; recycle 5
 * a card restored.
 */
public final class PresenterObserver extends ResponseHandler {
    public final BasePresenter presenter;
    public final int kind;

    public PresenterObserver(BasePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.ensureAttached();
        BaseView view = presenter.view;
        if (view == null) {
            return;
        }
        if (view instanceof MusicView) {
            MusicView musicView = (MusicView) view;
            if (kind == 3) {
                musicView.onCateLoaded((MusicCate) data);
            } else if (kind == 5) {
                musicView.onMusicSwitchChanged();
            }
        } else if (view instanceof VipView) {
            if (kind == 0) {
                ((VipView) view).showGoods((List) data);
            }
        } else if (view instanceof ListCallback) {
            if (kind == 5) {
                ((ListCallback) view).onSuccess(message == null ? "" : message);
            }
        }
    }

    @Override
    public void onFailure(ApiError error) {
        presenter.ensureAttached();
        BaseView view = presenter.view;
        if (view != null) {
            view.onError(error.code, error.message);
        }
    }
}
