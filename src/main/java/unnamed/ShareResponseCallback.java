package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import vip.invit.anna.R;
import vip.invit.anna.mvp.ui.ShareLastActivity;

/**
 * Receives the cover downloaded for an SMS share (kind 16) and opens the messaging app with the
 * image and the invitation text; when the messaging app refuses the image, or the download fails,
 * a text-only SMS opens instead.
 */
public final class ShareResponseCallback implements ResponseView {
    public final int kind;
    public final ShareLastActivity activity;
    public final String content;

    public ShareResponseCallback(int kind, ShareLastActivity activity, String content, boolean unused) {
        this.kind = kind;
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void onSuccess(Object result) {
        File image = result instanceof File ? (File) result : new File(activity.imagePath);
        if (!image.exists()) {
            sendText();
            return;
        }
        Uri imageUri = FileProvider.getUriForFile(activity.getApplicationContext(), "vip.invit.anna.fileProvider", image);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        intent.putExtra("sms_body", content);
        intent.setPackage("com.android.mms");
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            sendText();
        }
    }

    @Override
    public void onFailure(String message) {
        sendText();
    }

    private void sendText() {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("smsto:"));
        intent.putExtra("sms_body", content);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showToast(activity.getString(R.string.smd_support_tip));
        }
    }
}
