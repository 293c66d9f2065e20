/*
 * Builds a WeChat web-page share and passes it to the given IWXAPI: share fills the page object
 * and message, attaches a JPEG thumbnail only when an image is given, and picks the scene;
 * thumbnail re-encodes at falling quality until the bytes fit.
 */
package unnamed;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;

/**
 * Shares a card's link to WeChat as a web page with a thumbnail: scene 0 is a chat, 1 the
 * Moments timeline. The thumbnail is scaled to 150 px and compressed under WeChat's 32 KB limit.
 */
public final class WxShareHelper {
    private static final int THUMB_SIZE = 150;
    private static final int THUMB_LIMIT = 32 * 1024;

    private WxShareHelper() {
    }

    public static void share(IWXAPI api, Bitmap image, String url, String title, String description, int scene) {
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = title;
        message.description = description;
        if (image != null) {
            message.thumbData = thumbnail(image);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // Any scene other than 1, such as 0 or 2, goes to a chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private static byte[] thumbnail(Bitmap image) {
        // Both sides are set to 150, so a non-square image is stretched rather than cropped.
        Bitmap scaled = Bitmap.createScaledBitmap(image, THUMB_SIZE, THUMB_SIZE, true);
        int quality = 90;
        byte[] bytes;
        do {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
            bytes = out.toByteArray();
            quality -= 10;
        } while (bytes.length > THUMB_LIMIT && quality > 10);
        return bytes;
    }
}
