/*
 * Provides bundles for saved state. The type fixes how value is turned into a Bundle: the registry
 * constructor uses type 2 with an empty name set and registers itself under the restarter key, and
 * the other constructor takes any type and value. DEFAULT is a stateless lambda that returns Unit.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StateSaver implements BundleSource {
    public final int type;
    public final Object value;

    /** The empty composable content (composer, changed) a dialog window shows until it gets its own. */
    public static final kotlin.jvm.functions.Function2 DEFAULT = (composer, changed) -> kotlin.Unit.INSTANCE;

    public StateSaver(StateRegistry registry) {
        this.type = 2;
        this.value = new LinkedHashSet();
        // Registering under this key means the registry asks this object for its bundle when state
        // is saved.
        registry.register("androidx.savedstate.Restarter", this);
    }

    public StateSaver(int i, Object obj) {
        this.type = i;
        this.value = obj;
    }

    @Override
    public final Bundle saveState() {
        int i = this.type;
        Object obj = this.value;
        // The type says how value is read: 0 as a ComponentHost, 1 as a SaveableRegistry, any other type
        // as a LinkedHashSet of names.
        switch (i) {
            case 0:
                Bundle bundle = new Bundle();
                ((androidx.appcompat.app.AppCompatActivity) obj).getDelegate();
                return bundle;
            case 1:
                Bundle bundle2 = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) ((SaveableRegistry) obj).performSave()).entrySet()) {
                    String str = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    ArrayList arrayList;
                    // putParcelableArrayList needs an ArrayList, so other list types are copied
                    // and existing ArrayLists are passed as they are.
                    if (list instanceof ArrayList) {
                        arrayList = (ArrayList) list;
                    } else {
                        arrayList = new ArrayList((Collection) list);
                    }
                    bundle2.putParcelableArrayList(str, arrayList);
                }
                return bundle2;
            default:
                Bundle bundle3 = new Bundle();
                // Copying the LinkedHashSet keeps the names in insertion order.
                bundle3.putStringArrayList("classes_to_restore", new ArrayList((LinkedHashSet) obj));
                return bundle3;
        }
    }
}
