package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import vip.invit.anna.mvp.ui.MusicActivity;

/**
 * Pulls the sound track out of a video for the music screen (run on the IO scheduler): emits the
 * output path, or "" when ffmpeg could not extract it. Kind 0 is a video picked as a file, kind 1
 * one picked from the gallery; both extract the same way.
 */
public final class AudioExtractor implements ObservableOnSubscribe<Object> {
    public final MusicActivity activity;
    public final String sourcePath;
    public final String outputPath;
    public final int kind;

    public AudioExtractor(MusicActivity activity, String sourcePath, String outputPath, int kind) {
        this.activity = activity;
        this.sourcePath = sourcePath;
        this.outputPath = outputPath;
        this.kind = kind;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        String result = MusicActivity.extractAudio(sourcePath, outputPath);
        emitter.onNext(result == null ? "" : result);
        emitter.onComplete();
    }
}
