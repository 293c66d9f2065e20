package unnamed;

import android.os.Handler;
import android.text.TextUtils;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * OkHttp callback of GlideHttpClient.getWithParams: reads the response as text and hands it to
 * the callback on the handler's thread. The text counts as success when its "code" is 200 or 0,
 * or else when its "success" is true; otherwise its "message" (or a format error) is reported.
 */
public final class JsonResponseCallback implements okhttp3.Callback {
    public ResponseView callback;
    public Handler handler;

    @Override
    public void onFailure(Call call, IOException e) {
        deliverError(e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String result;
        try (ResponseBody body = response.body()) {
            result = body == null ? null : body.string();
        } catch (IOException e) {
            deliverError(e.getMessage());
            return;
        }
        handler.post(() -> deliver(result));
    }

    private void deliver(String result) {
        ResponseView view = this.callback;
        if (TextUtils.isEmpty(result)) {
            view.showError("返回数据为空");
            return;
        }
        try {
            JSONObject json = new JSONObject(result);
            if (json.has("code") || json.has("success")) {
                if (json.has("code") && (json.getInt("code") == 200 || json.getInt("code") == 0)) {
                    view.onSuccess(result);
                } else if (json.has("success") && json.getBoolean("success")) {
                    view.onSuccess(result);
                } else if (json.has("message")) {
                    view.showError(json.getString("message"));
                } else {
                    view.showError("返回数据格式不对");
                }
            } else {
                view.showError("返回数据格式不对");
            }
        } catch (Exception ex) {
            view.showError(ex.getMessage());
        }
    }

    private void deliverError(String message) {
        handler.post(() -> this.callback.showError(message));
    }
}
