package unnamed;

import android.os.Bundle;

/**
 * Stand-in for Mavericks' PersistStateKt.persistState: the view model's state saved in a Bundle
 * (here its state flow's current value, by its text form, and the view model class).
 */
public final class BundleStates {
    private BundleStates() {
    }

    public static Bundle toBundle(StateViewModel viewModel, boolean validation) {
        Bundle bundle = new Bundle();
        bundle.putString("mvrx:view_model_class", viewModel.getClass().getName());
        bundle.putString("mvrx:state", String.valueOf(viewModel.getStateFlow()));
        return bundle;
    }
}
