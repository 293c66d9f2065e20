/*
 * Contract for string lookups that return a list, with one shared IndexedCallback constant.
 */
package unnamed;

import java.util.List;

public interface LookupSource {

    IndexedCallback CACHE = new IndexedCallback(29);

    List lookup(String query);
}
