package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;

public final class SourceAdapter implements BundleSource {
	public final Object source;
	public final int kind;

	public SourceAdapter(int kind, Object source) {
	    this.kind = kind;
		this.source = source;
	}

	@Override
	public final Bundle saveState() {
		switch (kind) {
			case 0:
				return ((ComponentActivity) source).j0();
            case 1:
                return ((FragmentManager) source).V();
            default:
                return SavedStateHolder.toBundle((SavedStateHolder) source);
        }
	}
}
