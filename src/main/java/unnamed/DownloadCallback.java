package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

import vip.invit.anna.R;
import vip.invit.anna.bean.CardEditFontRetBean;
import vip.invit.anna.mvp.ui.CardDesignTextActivity;
import vip.invit.anna.mvp.ui.CardDesignTextActivity2;
import vip.invit.anna.mvp.ui.ChooseCardPageActivity;

/**
 * The end of a file download of GlideHttpClient. Kind 5: a page picture of ChooseCardPageActivity
 * was saved to path; it is shown to the gallery, and when the last selected page is done the
 * loading box closes with "Saved to the album"; a failed page says "Saving failed". Kind 3: the
 * font file of CardDesignTextActivity arrived at path; the font is applied as if it had been
 * cached (onFontLoaded again).
 */
public final class DownloadCallback implements ResponseView {
    public final int kind;
    public final Object activity;
    public final String path;
    public final String fontKey;
    public final CardEditFontRetBean font;
    public boolean failed;

    public DownloadCallback(int kind, ChooseCardPageActivity activity, String path, boolean unused) {
        this.kind = kind;
        this.activity = activity;
        this.path = path;
        this.fontKey = null;
        this.font = null;
    }

    public DownloadCallback(CardDesignTextActivity activity, String path, String fontKey, CardEditFontRetBean font, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.path = path;
        this.fontKey = fontKey;
        this.font = font;
    }

    /** Kind 3 for the font of CardDesignTextActivity2, which applies it the same way. */
    public DownloadCallback(CardDesignTextActivity2 activity, String path, String fontKey, CardEditFontRetBean font, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.path = path;
        this.fontKey = fontKey;
        this.font = font;
    }

    @Override
    public void onSuccess(Object result) {
        finish(new File(path).length() > 0);
    }

    @Override
    public void onFailure(String message) {
        finish(false);
    }

    private void finish(final boolean ok) {
        if (activity instanceof ChooseCardPageActivity) {
            final ChooseCardPageActivity pageActivity = (ChooseCardPageActivity) activity;
            pageActivity.runOnUiThread(() -> {
                if (ok) {
                    pageActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
                } else {
                    failed = true;
                    ToastUtils.show(pageActivity.getString(R.string.text_save_fail));
                }
                pageActivity.completedCount++;
                if (pageActivity.completedCount >= pageActivity.selectedCount) {
                    pageActivity.dismissDialog();
                    if (ok) {
                        ToastUtils.show(pageActivity.getString(R.string.text_save_to_album));
                    }
                    pageActivity.selectedCount = 0;
                }
            });
        } else if (activity instanceof CardDesignTextActivity2) {
            final CardDesignTextActivity2 textActivity = (CardDesignTextActivity2) activity;
            textActivity.runOnUiThread(() -> {
                if (ok && font != null) {
                    textActivity.onFontLoaded(font);
                } else {
                    new File(path).delete();
                    ToastUtils.show(textActivity.getString(R.string.text_save_fail));
                }
            });
        } else if (activity instanceof CardDesignTextActivity) {
            final CardDesignTextActivity textActivity = (CardDesignTextActivity) activity;
            textActivity.runOnUiThread(() -> {
                if (ok && font != null) {
                    textActivity.onFontLoaded(font);
                } else {
                    new File(path).delete();
                    ToastUtils.show(textActivity.getString(R.string.text_save_fail));
                }
            });
        }
    }
}
