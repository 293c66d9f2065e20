/*
 * Registers elements under unique names, using a hash set to reject repeats. Four parallel lists
 * hold each name, its descriptor, an empty dependency list and a false flag, so one index covers
 * all four. A repeated name changes nothing and goes to Errors.fail.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ElementRegistry {
    public List values;
    public final ArrayList names;
    public final HashSet nameSet;
    public final ArrayList elements;
    public final ArrayList dependencies;
    public final ArrayList flags;


    public ElementRegistry(String  initial) {
        this.values = EmptyLists.EMPTY;
        this.names = new ArrayList();
        this.nameSet = new HashSet();
        this.elements = new ArrayList();
        this.dependencies = new ArrayList();
        this.flags = new ArrayList();
    }

    public static final void register(ElementRegistry registry, String name, TypeDescriptor descriptor) {
        if (registry.nameSet.add(name)) {
            registry.names.add(name);
            registry.elements.add(descriptor);
            registry.dependencies.add(EmptyLists.EMPTY);
            registry.flags.add(false);
            return;
        }
        Errors.fail(Strings.concat("Element with name '", name, "' is already registered"));
    }
}
