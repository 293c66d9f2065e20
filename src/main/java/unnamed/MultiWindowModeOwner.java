/*
 * Lets callers add and remove androidx Consumer listeners that receive MultiWindowModeChangedInfo
 * updates.
 */
package unnamed;

public interface MultiWindowModeOwner {
    void addOnMultiWindowModeChangedListener(androidx.core.util.Consumer<androidx.core.app.MultiWindowModeChangedInfo> listener);

    void removeOnMultiWindowModeChangedListener(androidx.core.util.Consumer<androidx.core.app.MultiWindowModeChangedInfo> listener);
}
