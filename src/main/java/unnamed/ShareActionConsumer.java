package unnamed;

import android.text.TextUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.Callable;

import vip.invit.anna.R;
import vip.invit.anna.bean.ShareInfo;
import vip.invit.anna.bean.VipChangeEvent;
import vip.invit.anna.mvp.ui.ShareLastActivity;

/**
 * The share screen's (ShareLastActivity) tasks and event handlers, chosen by kind. 0, off the
 * main thread: uploads the picked cover (coverUrl, a local path) to the object store and returns
 * its key ("" on failure). 1: the key came back, so the share is saved with the new cover.
 * 2: the VIP state changed (a theme bought or ads removed), so the share info says so and the VIP
 * check runs again when the screen shows. 3: the user changed, so the share info is reloaded and
 * checked again. 4: a payment completed, so the check runs again when the screen shows.
 */
public final class ShareActionConsumer implements Callable<String>, Consumer<Object> {
    /** The request code under which the saved share comes back (the cover pick's). */
    public static final int COVER_REQUEST = 200;

    public final ShareLastActivity activity;
    public final int kind;

    public ShareActionConsumer(ShareLastActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public String call() {
        String path = activity.coverUrl;
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String key = TaggedHandler2.buildObjectKey(path);
        try {
            if (TaggedHandler2.getSharedOss(activity).uploadFile(key, path)) {
                return key;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1: {
                String key = (String) value;
                if (TextUtils.isEmpty(key)) {
                    activity.dismissDialog();
                    ToastUtils.show(activity.getString(R.string.text_upload_fail));
                    return;
                }
                ShareInfo current = activity.shareInfo;
                if (current == null || activity.card == null) {
                    activity.dismissDialog();
                    return;
                }
                ShareInfo info = new ShareInfo();
                info.setTitle(activity.shareTitle);
                info.setContent(activity.contentEdit.getText().toString());
                info.setCover("/" + key);
                info.setLink(current.getLink());
                ((CardShareController) activity.presenter).sendShare(activity.card.getTemplateId() + "", activity.guestId, info, COVER_REQUEST);
                return;
            }
            case 2: {
                VipChangeEvent event = (VipChangeEvent) value;
                if (activity.shareInfo != null) {
                    if (event.isRemoveAds()) {
                        activity.shareInfo.markUnlockAds();
                    } else {
                        activity.shareInfo.markHaveTheme();
                    }
                }
                activity.needGoVip = true;
                return;
            }
            case 3:
                ((CardShareController) activity.presenter).loadShareInfo(activity.cardId + "");
                activity.needGoVip = true;
                return;
            default:
                activity.needGoVip = true;
                return;
        }
    }
}
