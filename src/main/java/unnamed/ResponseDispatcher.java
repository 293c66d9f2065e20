package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import vip.invit.anna.bean.DocumentBean;

/**
 * Answer of a plain HTTP request of AccountPresenter (HttpHelper.getWithParams). Kind 2: a page of
 * help documents (loadDocumentList), as {"code", "data": [...], "message"}, where data may also be
 * an object holding the page under "list" or "data"; the page goes to the screen's
 * onDocumentListLoaded (onDocumentsLoaded of the document screen), an error code or a failed
 * request to its onError.
 */
public final class ResponseDispatcher implements HttpHelper.Callback {
    public final int kind;
    public final AccountPresenter presenter;

    public ResponseDispatcher(int kind, AccountPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String body) {
        BaseView view = presenter.view;
        if (view == null) {
            return;
        }
        view.dismissDialog();
        try {
            JsonObject json = new JsonParser().parse(body).getAsJsonObject();
            int code = json.has("code") && !json.get("code").isJsonNull() ? json.get("code").getAsInt() : 0;
            if (code != 0 && code != ResponseHandler.CODE_OK) {
                String message = json.has("message") && !json.get("message").isJsonNull()
                        ? json.get("message").getAsString() : "";
                view.onError(code, message);
                return;
            }
            JsonArray page = pageOf(json.get("data"));
            List<DocumentBean> documents = page == null ? new ArrayList<DocumentBean>()
                    : new Gson().<List<DocumentBean>>fromJson(page, new TypeToken<List<DocumentBean>>() { }.getType());
            if (view instanceof AccountView) {
                ((AccountView) view).onDocumentListLoaded(documents);
            } else if (view instanceof DocumentView) {
                ((DocumentView) view).onDocumentsLoaded(documents);
            }
        } catch (RuntimeException e) {
            view.onError(ApiError.NETWORK, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onFailure(int code, String message) {
        BaseView view = presenter.view;
        if (view != null) {
            view.dismissDialog();
            view.onError(code, message);
        }
    }

    /** The array of documents in data: data itself, or its "list" or "data" member. */
    private static JsonArray pageOf(JsonElement data) {
        if (data == null || data.isJsonNull()) {
            return null;
        }
        if (data.isJsonArray()) {
            return data.getAsJsonArray();
        }
        if (data.isJsonObject()) {
            JsonObject object = data.getAsJsonObject();
            for (String key : new String[] {"list", "data"}) {
                if (object.has(key) && object.get(key).isJsonArray()) {
                    return object.get(key).getAsJsonArray();
                }
            }
        }
        return null;
    }
}
