package unnamed;

import androidx.collection.SparseArrayCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Stand-in for androidx.loader's LoaderViewModel (package-private in the library): the loaders of
 * a LoaderManager by id, kept across configuration changes.
 */
public class LoaderStore extends ViewModel {
    public static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.Factory() {
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new LoaderStore();
        }
    };

    public final SparseArrayCompat loaders = new SparseArrayCompat();
}
