package unnamed;

import io.reactivex.functions.Consumer;

import vip.invit.anna.mvp.ui.MusicUploadActivity;

/**
 * The uploaded-music screen's bus handlers, chosen by kind. 0: the preview player started or
 * stopped, so the list redraws its play marks. 1: the music service stopped the track (posted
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
            adapter.notifyDataSetChanged();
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
