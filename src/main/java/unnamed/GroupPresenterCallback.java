/*
 * Handles the answer to one of several group and guest API requests for a GroupPresenter; kind,
 * fixed at construction, picks the handling in both onFailure and onSuccess. Successes are mostly
 * forwarded to the presenter's view as a GroupView, while kinds 4 and 5 instead hand an object to
 * the shared SharedCaches.cache. Kind 4 also downloads a file on an RxJava I/O thread through
 * saveExport before posting its result. Every branch calls checkAttached on the presenter before
 * using the view.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.GroupIconRetBean;
import vip.invit.anna.bean.GroupMessageBean;
import vip.invit.anna.bean.GuestCountRetBean;
import vip.invit.anna.bean.GuestDetailBean;

public final class GroupPresenterCallback extends ResponseHandler {
    public final int kind;
    public final GroupPresenter presenter;

    public GroupPresenterCallback(GroupPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(ApiError error) {
        int kind = this.kind;
        BasePresenter presenter = this.presenter;
        // Only kinds 0, 1, 5, 9 and 10 pass the error code and message to the view; every other
        // kind, default included, drops the failure after checkAttached.
        switch (kind) {
            case 0:
                presenter.checkAttached();
                // When the view is null the error is silently dropped.
                BaseDialogActivity view = (BaseDialogActivity) presenter.view;
                if (view != null) {
                    ((GroupView) view).onError(error.code, error.message);
                }
                return;
            case 1:
                presenter.checkAttached();
                view = (BaseDialogActivity) presenter.view;
                if (view != null) {
                    ((GroupView) view).onError(error.code, error.message);
                }
                return;
            case 2:
                presenter.checkAttached();
                return;
            case 3:
                presenter.checkAttached();
                return;
            case 4:
                presenter.checkAttached();
                return;
            case 5:
                presenter.checkAttached();
                view = (BaseDialogActivity) presenter.view;
                if (view != null) {
                    ((GroupView) view).onError(error.code, error.message);
                }
                return;
            case 6:
                presenter.checkAttached();
                return;
            case 7:
                presenter.checkAttached();
                return;
            case 8:
                presenter.checkAttached();
                return;
            case 9:
                presenter.checkAttached();
                view = (BaseDialogActivity) presenter.view;
                if (view != null) {
                    ((GroupView) view).onError(error.code, error.message);
                }
                return;
            case 10:
                presenter.checkAttached();
                view = (BaseDialogActivity) presenter.view;
                if (view != null) {
                    ((GroupView) view).onError(error.code, error.message);
                }
                return;
            case 11:
                presenter.checkAttached();
                return;
            case 12:
                presenter.checkAttached();
                return;
            default:
                presenter.checkAttached();
                return;
        }
    }

    @Override
    public final void onSuccess(Object o) {
        int kind = this.kind;
        BasePresenter presenter = this.presenter;
        switch (kind) {
            case 0:
                presenter.checkAttached();
                ((GroupView) (BaseDialogActivity) presenter.view).showLoading();
                return;
            case 1:
                presenter.checkAttached();
                ((GroupView) (BaseDialogActivity) presenter.view).hideLoading();
                return;
            case 2: {
                // Each typed kind casts the result to the bean it expects; a result of another
                // type throws ClassCastException here.
                GuestCountRetBean bean = (GuestCountRetBean) o;
                presenter.checkAttached();
                ((GroupView) (BaseDialogActivity) presenter.view).showGuestCount(bean);
                return;
            }
            case 3: {
                CardSetting setting = (CardSetting) o;
                presenter.checkAttached();
                ((GroupView) (BaseDialogActivity) presenter.view).showCardSetting(setting);
                return;
            }
            case 4: {
                // The export answers the guest file's link: it is fetched into the app's storage
                // off the main thread, and the guest settings screen hears of it through a
                // SettingChangedEvent with the file's path (empty when the fetch failed).
                String url = String.valueOf(((Map) o).get("url"));
                // A missing "url" entry becomes the text "null", which OkHttp rejects as a URL;
                // saveExport catches that and the event carries an empty path.
                presenter.checkAttached();
                // scheduleDirect returns at once, so onSuccess does not wait for the download, and
                // the event is added from the I/O thread, not the main thread.
                Schedulers.io().scheduleDirect(() -> SharedCaches.cache.addItem(new SettingChangedEvent(saveExport(url))));
                return;
            }
            case 5: {
                GroupMessageBean bean = (GroupMessageBean) o;
                presenter.checkAttached();
                CallbackHandler cache = SharedCaches.cache;
                // Kind 5 bypasses the view and posts the message bean, wrapped in a
                // GroupMessageHolder, to the shared cache.
                GroupMessageHolder holder = new GroupMessageHolder();
                holder.message = bean;
                cache.addItem(holder);
                return;
            }
            case 6: {
                GroupIconRetBean bean = (GroupIconRetBean) o;
                presenter.checkAttached();
                ((GroupView) (BaseDialogActivity) presenter.view).showGroupIcon(bean);
                return;
            }
            // Kinds 6 and 7 are handled the same way, as are kind 8 and the default branch.
            case 7: {
                GroupIconRetBean bean = (GroupIconRetBean) o;
                presenter.checkAttached();
                ((GroupView) (BaseDialogActivity) presenter.view).showGroupIcon(bean);
                return;
            }
            case 8: {
                List list = (List) o;
                presenter.checkAttached();
                ((GroupView) (BaseDialogActivity) presenter.view).showList(list);
                return;
            }
            case 9: {
                GuestDetailBean bean = (GuestDetailBean) o;
                presenter.checkAttached();
                ((GroupView) (BaseDialogActivity) presenter.view).showGuestDetail(bean);
                return;
            }
            case 10:
                presenter.checkAttached();
                ((GroupView) (BaseDialogActivity) presenter.view).showGuestDetail(null);
                return;
            case 11:
                presenter.checkAttached();
                ((GroupView) (BaseDialogActivity) presenter.view).hideLoading();
                return;
            case 12:
                presenter.checkAttached();
                ((GroupView) (BaseDialogActivity) presenter.view).hideLoading();
                return;
            default: {
                List list = (List) o;
                presenter.checkAttached();
                ((GroupView) (BaseDialogActivity) presenter.view).showList(list);
                return;
            }
        }
    }

    /** Saves the file at url (asked for with the session's token) in the storage folder; its path, or "" on failure. */
    private static String saveExport(String url) {
        // execute() blocks until the response arrives, which is why this runs on the I/O
        // scheduler; try-with-resources closes the response, and a URL the request builder rejects
        // is caught below as well.
        try (Response response = HmacEngine.getClient().getHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // Any status outside 200-299 yields an empty path without reading the body.
            if (!response.isSuccessful()) {
                return "";
            }
            // The name is the last segment of the encoded path of the final request, so percent
            // escapes stay as written; e.g. .../export/guests%20list.xlsx is saved as
            // guests%20list.xlsx in the storage folder, replacing any file of that name.
            File file = new File(FileUtils2.getStorageDir(), new File(response.request().url().encodedPath()).getName());
            // The sink is closed, flushing its buffer, before the path is returned.
            try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                sink.writeAll(response.body().source());
            }
            return file.getPath();
        } catch (IOException | RuntimeException e) {
            return "";
        }
    }
}
