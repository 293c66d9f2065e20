package unnamed;

import io.reactivex.functions.Consumer;

import vip.invit.anna.mvp.ui.MusicUploadActivity;

/**
 * The uploaded-music screen's bus handlers, chosen by kind. 0: a track was saved to the user's
 * music, so the list loads its first page again. 1: the music service stopped the track (posted
 * from the service's thread), so on the main thread the list shows nothing playing.
 */
public final class MusicEventConsumer implements Consumer<Object> {
    public final MusicUploadActivity activity;
    public final int kind;

    public MusicEventConsumer(MusicUploadActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        final MusicAdapter adapter = activity.adapter;
        if (adapter == null) {
            return;
        }
        if (kind == 0) {
            activity.pageNum = 1;
            ((MusicPresenter) activity.presenter).loadMusicList(activity.pageNum, activity.cate.getId(), activity.musicId);
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.isPlaying = false;
                int position = adapter.playing;
                if (position >= 0 && position < adapter.items.size()) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
