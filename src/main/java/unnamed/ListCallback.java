package unnamed;

import java.util.List;

/**
 * The recycle-bin screens: the deleted cards arrive through onDataLoaded, a restored card through
 * onSuccess (with the server's message).
 */
public interface ListCallback extends RecycleView {
    void onSuccess(String message);

    void onCacheLoaded(List data);
}
