package unnamed;

import java.util.List;

/**
 * What a presenter may ask of every screen: show or hide the loading dialog, hand over a loaded
 * list, and report an error code with its message. BaseDialogActivity implements all of it.
 */
public interface BaseView {
    void showLoading();

    void dismissDialog();

    void onDataLoaded(List list);

    void onError(int code, String message);
}
