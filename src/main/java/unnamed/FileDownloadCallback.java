package unnamed;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * OkHttp callback of GlideHttpClient.getWithParamsAndTag: saves the response body to the file at
 * key (replacing it) and then, on the handler's thread, gives the callback the File, or an error
 * message when the request, the server or the write failed. The callback hears once.
 */
public final class FileDownloadCallback implements okhttp3.Callback {
    public boolean delivered;
    public ResponseView callback;
    /** The path of the file to write. */
    public String key;
    public Handler handler;

    @Override
    public void onFailure(Call call, IOException e) {
        deliver(null, e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful() || body == null) {
                deliver(null, "HTTP " + response.code());
                return;
            }
            File file = new File(key);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                out.flush();
            } catch (IOException e) {
                file.delete();
                deliver(null, e.getMessage());
                return;
            }
            if (file.exists()) {
                deliver(file, null);
            } else {
                deliver(null, "文件不存在");
            }
        }
    }

    private void deliver(File file, String error) {
        handler.post(() -> {
            if (delivered) {
                return;
            }
            delivered = true;
            if (file != null) {
                callback.onSuccess(file);
            } else {
                callback.showError(error);
            }
        });
    }
}
