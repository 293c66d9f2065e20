package unnamed;

import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import vip.invit.anna.mvp.ui.CardMoreActivity;

/**
 * The export of a card's guest list from the "more" screen (kind 10), run off the main thread:
 * the server's export (POST /v3/export/card-guest with the card id) answers the address of the
 * guest file, whose download the screen saves to a file; it then hears of it through a
 * FileSavedEvent.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final CardMoreActivity activity;

    public BackgroundTask(int kind, CardMoreActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        String body = "{\"card_id\":" + activity.card.getCardId() + "}";
        Request request = new Request.Builder()
                .url(HmacEngine.getLoginHost() + "/v3/export/card-guest")
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body))
                .build();
        try (Response response = HmacEngine.getClient().getHttpClient().newCall(request).execute()) {
            String url = new JsonParser().parse(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("url").getAsString();
            try (Response file = HmacEngine.getClient().getHttpClient()
                    .newCall(new Request.Builder().url(url).build()).execute()) {
                if (!file.isSuccessful()) {
                    throw new java.io.IOException("export download failed: " + file.code());
                }
                activity.saveGuestFile(file);
            }
        } catch (Exception e) {
            // A failed export is reported like a failed save: an empty path.
            SharedCaches.instance.addItem(new FileSavedEvent(""));
        }
    }
}
