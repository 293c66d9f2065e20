/*
 * Works for ShareActivity in two roles. As an ObservableOnSubscribe it emits one string for the
 * card image: imagePath itself when it already starts with http, the object key after uploadFile
 * succeeds, or an empty string. As a Consumer, the action number fixed at construction picks how
 * an incoming event changes the activity: VIP changes, login events, content results, resolved
 * music URLs, share-type choices, or plain messages posted to the UI thread. The handler keeps no
 * state of its own; every effect lands in fields of the shared activity.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.File;

import vip.invit.anna.R;
import vip.invit.anna.bean.ShareInfo;
import vip.invit.anna.bean.VipChangeEvent;
import vip.invit.anna.mvp.ui.ShareActivity;
import vip.invit.anna.mvp.ui.ShareLastActivity;
import vip.invit.anna.service.MusicRealUrlService;

public final class ShareActivityHandler implements io.reactivex.functions.Consumer, io.reactivex.ObservableOnSubscribe {
    /**
     * Selects the accept branch, 0 to 4, with any other value treating the event as a String;
     * subscribe ignores it.
     */
    public final int action;
    public final ShareActivity activity;

    public ShareActivityHandler(ShareActivity shareActivity, int index) {
        this.action = index;
        this.activity = shareActivity;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter) {
        int mode = ShareActivity.DEFAULT_MODE;
        ShareActivity shareActivity = this.activity;
        // A card page is already on the server: its URL goes on as it is.
        if (shareActivity.imagePath.startsWith("http")) {
            emitter.onNext(shareActivity.imagePath);
            emitter.onComplete();
            return;
        }
        // Only non-http paths reach here, so imagePath is read as a local file to upload under the
        // key built from it.
        String objectKey = TaggedHandler2.buildObjectKey(shareActivity.imagePath);
        try {
            if (TaggedHandler2.getSharedOss(shareActivity).uploadFile(objectKey, shareActivity.imagePath)) {
                emitter.onNext(objectKey);
                emitter.onComplete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After onComplete the emitter from Observable.create drops further signals, so this empty
        // string reaches subscribers only when uploadFile returns false or throws.
        emitter.onNext("");
        emitter.onComplete();
    }

    @Override
    public void accept(Object obj) {
        int i = this.action;
        ShareActivity shareActivity = this.activity;
        switch (i) {
            case 0:
                VipChangeEvent vipChangeEvent = (VipChangeEvent) obj;
                int vipMode = ShareActivity.DEFAULT_MODE;
                if (shareActivity.shareInfo != null) {
                    // A null shareInfo skips both the mark and pendingShare, so the event then has
                    // no effect.
                    if (vipChangeEvent.isRemoveAds()) {
                        shareActivity.shareInfo.markUnlockAds();
                    } else {
                        shareActivity.shareInfo.markHaveTheme();
                    }
                    shareActivity.pendingShare = true;
                }
                return;
            case 1:
                LoginEvent finishedEvent = (LoginEvent) obj;
                int resultMode = ShareActivity.DEFAULT_MODE;
                // Only consumes the pendingShare flag set by branch 0; nothing else happens on
                // this event.
                if (shareActivity.pendingShare) {
                    shareActivity.pendingShare = false;
                    return;
                }
                return;
            case 2:
                ContentEvent uploadResult = (ContentEvent) obj;
                int uploadMode = ShareActivity.DEFAULT_MODE;
                shareActivity.runOnUiThread(new MultiTaskRunnable(26, shareActivity, uploadResult, false));
                return;
            case 3:
                MusicUrlEvent musicUrlEvent = (MusicUrlEvent) obj;
                int musicMode = ShareActivity.DEFAULT_MODE;
                // musicPath first takes the remote URL; it switches to the local path only when
                // the cached file already exists.
                shareActivity.musicPath = musicUrlEvent.url;
                shareActivity.stopService(new Intent(shareActivity, MusicRealUrlService.class));
                // The cache path joins the music directory, card id, the fixed _1 part and
                // musicFileName; card id 7 and song.mp3 give the music directory followed by
                // 7_1song.mp3.
                File file = new File(FileUtils2.getMusicDir() + shareActivity.card.getId() + "_1" + shareActivity.musicFileName);
                if (file.exists()) {
                    shareActivity.musicPath = FileUtils2.getMusicDir() + shareActivity.card.getId() + "_1" + shareActivity.musicFileName;
                    return;
                }
                GlideHttpClient.getInstance();
                String musicUrl = shareActivity.musicPath;
                String musicDir = FileUtils2.getMusicDir();
                String targetPath = musicDir + shareActivity.card.getId() + "_1" + shareActivity.musicFileName;
                // Requests the remote URL with targetPath as destination and a DispatchWrapper
                // bound to the activity as callback.
                GlideHttpClient.getWithParamsAndTag(shareActivity, musicUrl, null, targetPath, new DispatchWrapper(6, shareActivity));
                return;
            case 4:
                ShareTypeEvent typeEvent = (ShareTypeEvent) obj;
                int typeMode = ShareActivity.DEFAULT_MODE;
                // An img type is ignored entirely; every other type first sets copyPending, which
                // stays set when shareInfo or its link is still missing.
                if (!"img".equals(typeEvent.type)) {
                    shareActivity.copyPending = true;
                    ShareInfo shareInfo = shareActivity.shareInfo;
                    if (shareInfo == null || shareInfo.getLink() == null || !shareActivity.copyPending) {
                        return;
                    }
                    if ("link".equals(shareActivity.shareType)) {
                        // Text falls back from the activity content to shareInfo content to the
                        // default string; title Party, content Come and link L give Party, a
                        // newline, then ComeL, since suffix stays empty.
                        String suffix = "";
                        String shareText = shareActivity.getString(R.string.text_defallt_share_invit);
                        if (!TextUtils.isEmpty(shareActivity.content)) {
                            shareText = shareActivity.content;
                        } else if (!TextUtils.isEmpty(shareActivity.shareInfo.getContent())) {
                            shareText = shareActivity.shareInfo.getContent();
                        }
                        StringBuilder sb = new StringBuilder();
                        sb.append(shareActivity.shareTitle.getText().toString());
                        sb.append("\n");
                        sb.append(shareText);
                        sb.append(suffix);
                        sb.append(shareActivity.shareInfo.getLink());
                        shareActivity.copyToClipboard(sb.toString());
                        shareActivity.copyPending = false;
                        return;
                    } else if ("video".equals(shareActivity.shareType)) {
                        Holder holder = new Holder(shareActivity);
                        // Without file permissions a confirm dialog asks for them, and its
                        // PermissionDialogListener receives the holder for this activity.
                        if (!shareActivity.hasFilePermissions()) {
                            ConfirmDialog confirmDialog = new ConfirmDialog(shareActivity);
                            confirmDialog.message = shareActivity.getString(R.string.text_need_file_and_audio_permission);
                            confirmDialog.negativeText = shareActivity.getString(R.string.cancel);
                            confirmDialog.positiveText = shareActivity.getString(R.string.ok);
                            confirmDialog.onConfirm = new PermissionDialogListener(shareActivity, holder, false);
                            confirmDialog.show();
                        } else if (new File(TextUtils.isEmpty(shareActivity.musicPath) ? "" : shareActivity.musicPath).exists()) {
                            shareActivity.startVideoRecord();
                        } else {
                            shareActivity.videoPending = true;
                            shareActivity.prepareMusic();
                        }
                        return;
                    } else if (!TextUtils.isEmpty(shareActivity.coverPath) && new File(shareActivity.coverPath).exists()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("", shareActivity.pkValue);
                        bundle.putInt("card_id", shareActivity.cardId);
                        bundle.putString("guest", shareActivity.guestName);
                        bundle.putString("guest_id", shareActivity.guestId);
                        bundle.putString("content", shareActivity.content);
                        bundle.putString("cover", shareActivity.coverPath);
                        bundle.putString("title", shareActivity.shareTitle.getText().toString().trim());
                        bundle.putString("type", shareActivity.shareType);
                        bundle.putString("coverPath", shareActivity.coverPath);
                        shareActivity.openActivity(bundle, ShareLastActivity.class);
                        shareActivity.copyPending = false;
                        return;
                    } else {
                        // Without the cover file, downloadCover is started and a toast reports it;
                        // copyPending stays set.
                        shareActivity.downloadCover();
                        ToastUtils.showToast(shareActivity.getString(R.string.text_pic_downloading) + "5");
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Any action beyond 4 treats the event as a String message, handled on the UI
                // thread.
                String message = (String) obj;
                int messageMode = ShareActivity.DEFAULT_MODE;
                shareActivity.runOnUiThread(new DispatchRunnable2(27, shareActivity, message, false));
                return;
        }
    }
}
