package unnamed;

import android.os.Bundle;

/**
 * Stand-in for the cloud-messaging Rpc client (Firebase is not served): a request answers a
 * failed task, since there is no messaging service.
 */
public class h65 {
    public ipa b(Bundle request) {
        ipa task = new ipa();
        task.fail(new java.io.IOException("MISSING_INSTANCEID_SERVICE"));
        return task;
    }
}
