package unnamed;

import java.util.Collection;
import java.util.HashSet;

/**
 * Stand-in for a Compose OwnerScope (a layer or modifier node whose snapshot reads are observed):
 * the registry it is entered in while it is valid.
 */
public class ObservedScope {
    public Collection registry = new HashSet();
}
