package unnamed;

import java.io.Closeable;

public abstract class CloseableResource extends ResourceBase implements Closeable {
    static {
        // Forces the base class and its shared instance to be initialized.
        ResourceBase.shared.getClass();
    }
}
