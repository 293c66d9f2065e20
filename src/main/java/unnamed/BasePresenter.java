package unnamed;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import vip.invit.anna.bean.Result;

/**
 * Base of the screens' presenters. The screen (BaseDialogActivity) sets itself as view right
 * after createPresenter; every request's observer is added to the presenter's DisposableBag, which
 * the screen disposes in onDestroy, so that no answer reaches a destroyed screen.
 */
public abstract class BasePresenter<M extends BaseModel> {
    public BaseView view;
    /** The DisposableBag of this presenter's subscriptions; made on the first addDisposable. */
    public Object resource;
    public M model;

    public BasePresenter() {
        initModel();
    }

    /** The model that this presenter's requests use. */
    public abstract BaseModel createModel();

    /** Creates the model if it is not there yet. */
    @SuppressWarnings("unchecked")
    public final void initModel() {
        if (this.model == null) {
            this.model = (M) createModel();
        }
    }

    /** Makes sure the model is there before a request is built from outside the presenter. */
    public final void beforeRequest() {
        initModel();
    }

    public final void prepare() {
        initModel();
    }

    public final void prepareLoad() {
        initModel();
    }

    /**
     * Called before a request that a screen builds itself: makes sure the model is there. A
     * missing network is reported by the request's own observer, through onError.
     */
    public final void checkViewAndNetwork() {
        initModel();
    }

    /** Keeps a subscription until the screen goes away. */
    public final void addDisposable(Disposable disposable) {
        DisposableBag bag = (DisposableBag) this.resource;
        if (bag == null) {
            bag = new DisposableBag();
            this.resource = bag;
        }
        bag.add(disposable);
    }

    public final void addSubscription(Disposable disposable) {
        addDisposable(disposable);
    }

    public final void track(Disposable disposable) {
        addDisposable(disposable);
    }

    /** The card API, through the app's one client (the server is the login_host preference). */
    public static CardApi api() {
        return HmacEngine.getClient().createApiProxy();
    }

    /**
     * Sends the request on the io scheduler, delivers its answer to the observer on the main
     * thread, and keeps the subscription until the screen goes away.
     */
    public final void request(Observable<? extends Result> request, ResponseHandler observer) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        addDisposable(observer);
    }

    /** Shows the screen's loading dialog, if the screen is still there. */
    public final void showLoading() {
        BaseView view = this.view;
        if (view != null) {
            view.showLoading();
        }
    }

    public final void startLoading() {
        showLoading();
    }

    /**
     * Called by the result observers when an answer arrives: the request is over, so the loading
     * dialog that showLoading may have opened is closed (when the screen is still there).
     */
    public final void ensureAttached() {
        BaseView view = this.view;
        if (view != null) {
            view.dismissDialog();
        }
    }

    public final void checkAttached() {
        ensureAttached();
    }

    public final void finishRequest() {
        ensureAttached();
    }
}
