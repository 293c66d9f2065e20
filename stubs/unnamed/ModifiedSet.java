package unnamed;

import java.util.LinkedHashSet;

/**
 * Stand-in for the optional second set of modified objects of a Compose snapshot.
 */
public class ModifiedSet extends LinkedHashSet<Object> {
}
