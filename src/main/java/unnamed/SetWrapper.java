/*
 * Abstract base that only passes its set to TypedHolder.
 */
package unnamed;

import java.util.Set;

public abstract class SetWrapper extends TypedHolder {
    public SetWrapper(Set set) {
        super(set);
    }
}
