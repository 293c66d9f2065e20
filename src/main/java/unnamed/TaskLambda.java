package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import vip.invit.anna.mvp.ui.ImageAndVideoDealActivity;

/**
 * The upload of a picked image from ImageAndVideoDealActivity (kind 12, started by its
 * ListenerAdapter): the file goes to the shared OSS bucket under a fresh object key, and the key
 * is emitted; a failed upload emits "".
 */
public final class TaskLambda implements ObservableOnSubscribe<String> {
    public final int kind;
    public final ListenerAdapter adapter;
    public final String path;

    public TaskLambda(int kind, ListenerAdapter adapter, String path) {
        this.kind = kind;
        this.adapter = adapter;
        this.path = path;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        ImageAndVideoDealActivity activity = (ImageAndVideoDealActivity) adapter.target;
        String objectKey = TaggedHandler2.buildObjectKey(path);
        try {
            if (TaggedHandler2.getSharedOss(activity).uploadFile(objectKey, path)) {
                emitter.onNext(objectKey);
                emitter.onComplete();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        emitter.onNext("");
        emitter.onComplete();
    }
}
