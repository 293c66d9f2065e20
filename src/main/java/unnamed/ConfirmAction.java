/*
 * Handles the confirm dialog for one row of MusicUploadActivity's music list, reaching the
 * activity through the dispatcher's target. Action 0 asks MusicPresenter to bind the row's music
 * to the card. Action 1 deletes the music through the API client and reports the outcome to
 * onMusicUpdated or onError. The activity's pendingDelete flag is set when a delete starts and
 * cleared when it is cancelled or its row is missing.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

import vip.invit.anna.bean.Music;
import vip.invit.anna.bean.Result;
import vip.invit.anna.mvp.ui.MusicUploadActivity;

/**
 * The confirm dialog's handler for a row of MusicUploadActivity's list, made by its Dispatcher:
 * action 0 sets the row's music as the card's background music, action 1 deletes the uploaded
 * music. The screen's onMusicUpdated shows the outcome; cancel only closes the dialog.
 */
public final class ConfirmAction implements TipDialogListener {
    public final Dispatcher dispatcher;
    public final int index;
    public final int action;

    public ConfirmAction(Dispatcher dispatcher, int index, int action) {
        this.dispatcher = dispatcher;
        this.index = index;
        this.action = action;
    }

    public void onConfirm(TipDialog dialog) {
        dialog.dismiss();
        MusicUploadActivity activity = (MusicUploadActivity) this.dispatcher.target;
        // The list can change while the dialog is open, so an out-of-range index clears any
        // pending delete and stops.
        if (index < 0 || index >= activity.musicList.size()) {
            activity.pendingDelete = false;
            return;
        }
        Music music = (Music) activity.musicList.get(index);
        activity.selectedIndex = index;
        if (action == 0) {
            ((MusicPresenter) activity.presenter).bindMusicToCard(music.getId(), String.valueOf(activity.cardId));
            return;
        }
        activity.pendingDelete = true;
        activity.showLoading();
        // On success the music's id goes to onMusicUpdated; on error, onError gets code -1 and the
        // exception's message.
        LambdaObserver<Result<Music>> observer = new LambdaObserver<>(
                result -> activity.onMusicUpdated(music.getId()),
                error -> activity.onError(-1, error.getMessage()),
                Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // The delete runs on the io scheduler and its result comes back on the main thread, where
        // the activity's views can be updated.
        HmacEngine.getClient().createApiProxy().deleteUserMusic(String.valueOf(music.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        activity.addDisposable(observer);
    }

    public void onCancel(TipDialog dialog) {
        dialog.dismiss();
        if (action == 1) {
            ((MusicUploadActivity) this.dispatcher.target).pendingDelete = false;
        }
    }
}
