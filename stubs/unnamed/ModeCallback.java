package unnamed;

import android.view.Menu;

import androidx.appcompat.view.ActionMode;

/**
 * Stand-in for appcompat's wrapper of an action mode's callback (private in the library): delegate
 * is the wrapped ActionMode.Callback, and the calls are passed on to it.
 */
public class ModeCallback {
    public Object delegate;

    public ModeCallback(Object delegate) {
        this.delegate = delegate;
    }

    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return delegate instanceof ActionMode.Callback && ((ActionMode.Callback) delegate).onPrepareActionMode(mode, menu);
    }

    public void onDestroyActionMode(ActionMode mode) {
        if (delegate instanceof ActionMode.Callback) {
            ((ActionMode.Callback) delegate).onDestroyActionMode(mode);
        }
    }
}
