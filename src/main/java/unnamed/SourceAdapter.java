/*
 * Saves one kind of state into a Bundle, chosen by kind: 0 an activity's result registry, 1 a
 * fragment manager's whole state, anything else a SavedStateHandle.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStateAccess;
import androidx.lifecycle.SavedStateHandle;

public final class SourceAdapter implements BundleSource {
	public final Object source;
	/**
	 * Must match the type of source, or saveState fails on the cast.
	 */
	public final int kind;

	public SourceAdapter(int kind, Object source) {
	    this.kind = kind;
		this.source = source;
	}

	@Override
	public final Bundle saveState() {
		switch (kind) {
			case 0:
				Bundle outState = new Bundle();
				((ComponentActivity) source).getActivityResultRegistry().onSaveInstanceState(outState);
				return outState;
            case 1:
                return FragmentStateAccess.saveAllState((FragmentManager) source);
            default:
                return ((SavedStateHandle) source).savedStateProvider().saveState();
        }
	}
}
