package unnamed;

import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.Music;
import vip.invit.anna.bean.MusicLinkBean;

/**
 * Result observer of the music screens' own requests: kind 1 the card's music, 2 the card's
 * settings, 4 the music made from a pasted link.
 */
public final class ApiCallback extends ResponseHandler {
    public final MusicPresenter presenter;
    public final int kind;

    public ApiCallback(MusicPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.ensureAttached();
        MusicView view = (MusicView) presenter.view;
        if (view == null) {
            return;
        }
        switch (kind) {
            case 1:
                view.onMusicLoaded((Music) data);
                return;
            case 2:
                view.onSettingLoaded((CardSetting) data);
                return;
            case 4:
                view.onLinkParsed((MusicLinkBean) data);
                return;
            default:
                return;
        }
    }

    @Override
    public void onFailure(ApiError error) {
        presenter.ensureAttached();
        MusicView view = (MusicView) presenter.view;
        if (view == null) {
            return;
        }
        // The card's music may be unset: its absence is not shown as an error.
        if (kind != 1) {
            view.onError(error.code, error.message);
        }
    }
}
