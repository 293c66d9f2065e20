package unnamed;

import vip.invit.anna.bean.CardEditFontRetBean;

/**
 * Result observer of CardPresenter.loadFontData: the font file made for one text. text is the
 * text the font was asked for.
 */
public final class FontDataDispatcher extends ResponseHandler {
    public final CardPresenter presenter;
    public final String text;
    public final int kind;

    public FontDataDispatcher(CardPresenter presenter, String text, int kind) {
        this.presenter = presenter;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.ensureAttached();
        CardView view = (CardView) presenter.view;
        if (view != null && data != null) {
            view.onFontLoaded((CardEditFontRetBean) data);
        }
    }

    @Override
    public void onFailure(ApiError error) {
        presenter.ensureAttached();
        CardView view = (CardView) presenter.view;
        if (view != null) {
            view.onError(error.code, error.message);
        }
    }
}
