package unnamed;

import java.util.List;

import vip.invit.anna.bean.AppConfig;
import vip.invit.anna.bean.Result;
import vip.invit.anna.bean.TransferCodeRetBean;

/**
 * Result observer of MainPresenter's requests; the kind tells which one: 0 the category page,
 * 1 the first page of the user's cards, 2 a transfer code, 5 the app config.
 */
public final class ConfigObserver extends ResponseHandler {
    public static final int CARDS = 0;
    public static final int FIRST_PAGE = 1;
    public static final int TRANSFER = 2;
    public static final int CONFIG = 5;

    public final MainPresenter presenter;
    public final int kind;

    public ConfigObserver(MainPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onNext(Result result) {
        if (kind == TRANSFER && result != null) {
            // The bean comes with any code: 200 means taken over, others let the user save it.
            presenter.ensureAttached();
            MainView view = (MainView) presenter.view;
            if (view != null) {
                view.onTransferCodeResult((TransferCodeRetBean) result.data, result.code);
            }
            return;
        }
        super.onNext(result);
    }

    @Override
    public void onSuccess(Object data) {
        presenter.ensureAttached();
        MainView view = (MainView) presenter.view;
        if (view == null) {
            return;
        }
        switch (kind) {
            case CARDS:
                view.onCardsLoaded((List) data);
                return;
            case FIRST_PAGE:
                view.onCardListRefreshed((List) data);
                return;
            case CONFIG:
                if (data != null) {
                    view.checkAppUpdate((AppConfig) data);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onFailure(ApiError error) {
        presenter.ensureAttached();
        MainView view = (MainView) presenter.view;
        if (view == null) {
            return;
        }
        switch (kind) {
            case CARDS:
                view.onError(error.code, error.message);
                return;
            case TRANSFER:
                view.onTransferCodeResult(null, error.code);
                return;
            default:
                // The user's cards and the config are extras of the home screen: without them it
                // still works, so their failure is not shown.
                return;
        }
    }
}
