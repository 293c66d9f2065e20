/*
 * Ties loaders to a lifecycle owner and keeps them in a LoaderStore view model taken from the
 * given ViewModelStore. dump prints each loader with its key, and toString names the manager and
 * its owner with identity hashes.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import java.io.PrintWriter;

public final class LoaderManagerImpl extends LoaderRegistry {
    public final LifecycleOwner lifecycleOwner;
    public final LoaderStore viewModel;

    public LoaderManagerImpl(LifecycleOwner lifecycleOwner, androidx.lifecycle.ViewModelStore modelStore) {
        this.lifecycleOwner = lifecycleOwner;
        // ViewModelProvider returns the store's existing LoaderStore if there is one and otherwise
        // creates it with LoaderStore.FACTORY.
        this.viewModel = (LoaderStore) new androidx.lifecycle.ViewModelProvider(modelStore, LoaderStore.FACTORY).get(LoaderStore.class);
    }

    public final void dump(PrintWriter printWriter, String str) {
        androidx.collection.SparseArrayCompat loaders = this.viewModel.loaders;
        // Nothing at all is printed when there are no loaders.
        if (loaders.size() > 0) {
            printWriter.print(str);
            printWriter.println("Loaders:");
            for (int i = 0; i < loaders.size(); i++) {
                printWriter.print(str);
                printWriter.print("  #");
                // Each entry prints as the prefix, "  #", the key, ": " and the loader's string
                // form, for example "  #0: " followed by the loader.
                printWriter.print(loaders.keyAt(i));
                printWriter.print(": ");
                printWriter.println(loaders.valueAt(i));
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        // The identity hash is written in hex, giving output such as "LoaderManager{1a2b in
        // MainActivity{3c4d}}".
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        LifecycleOwner lifecycleOwner2 = this.lifecycleOwner;
        String simpleName = lifecycleOwner2.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the branch below derives one from the
        // full class name.
        if (simpleName.length() > 0) {
            sb.append(" in ");
            sb.append(simpleName);
            sb.append("{");
            sb.append(Integer.toHexString(System.identityHashCode(lifecycleOwner2)));
            sb.append("}}");
            return sb.toString();
        }
        String name = lifecycleOwner2.getClass().getName();
        // 46 is the '.' character, so "a.b.Outer$1" becomes "Outer$1"; a name with no dot is kept
        // whole.
        int lastIndexOf = name.lastIndexOf(46);
        if (lastIndexOf > 0) {
            name = name.substring(lastIndexOf + 1);
        }
        simpleName = name;
        sb.append(" in ");
        sb.append(simpleName);
        sb.append("{");
        sb.append(Integer.toHexString(System.identityHashCode(lifecycleOwner2)));
        sb.append("}}");
        return sb.toString();
    }
}
