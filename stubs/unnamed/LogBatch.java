package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the data-transport CCT BatchedLogRequest: the log requests sent in one upload.
 */
public final class LogBatch {
    public final List requests = new ArrayList();

    @Override
    public String toString() {
        return "BatchedLogRequest{logRequests=" + requests + "}";
    }
}
