package unnamed;

import java.util.List;

/**
 * The recycle-bin screens: the deleted cards arrive through onDataLoaded, a restored card through
 * onSuccess (with the server's message).
 */
public interface ListCallback extends RecycleView {
    void onSuccess(String message);

    void onCacheLoaded(List data);

    /** A page of a list with the total count: the list goes to onDataLoaded. */
    default void showPagedList(int total, List list) {
        onDataLoaded(list);
    }
}
