package unnamed;

import java.util.Set;

public final class SetWrapper extends TypedHolder {
    public SetWrapper(Set set) {
        super(set);
    }
}
