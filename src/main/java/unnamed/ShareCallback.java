/*
 * Passes the result of sending a share to a guest to the presenter's view: success gives the
 * returned ShareInfo to ShareView.onShareResult with code 0, failure gives the error's code and
 * message to onError. Both call ensureAttached first and skip a null view.
 */
package unnamed;

import vip.invit.anna.bean.ShareInfo;

/**
 * Result observer of CardShareController.shareToGuest: the share sent to a guest with the
 * message content.
 */
public final class ShareCallback extends ResponseHandler {
    public final CardShareController presenter;
    public final String content;
    public final int kind;

    public ShareCallback(CardShareController presenter, String content, int kind) {
        this.presenter = presenter;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.ensureAttached();
        ShareView view = (ShareView) presenter.view;
        if (view != null) {
            view.onShareResult((ShareInfo) data, 0);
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
