package unnamed;

/**
 * Stand-in for the ads SDK's main event callback that a listener delegate forwards most events to.
 */
public interface MainCallback {
    void onAttach();

    void onDestroy();

    void onResume();

    void onCancel();

    void onComplete();

    void onLoad();

    void onStart();

    void onProgress(int progress);

    void onReady();

    void onFailure();

    void onStop();
}
