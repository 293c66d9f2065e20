/*
 * Declares pause and resume callbacks, neither taking arguments nor returning a value.
 */
package unnamed;

public interface LifecycleListener2 {
    void onPause();
    void onResume();
}
