package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the web-pay SDK's local resource manager (no registry serves it): pages of the pay
 * flow that it has unpacked under rootDir, by URL. Nothing is unpacked here, so it is never ready.
 */
public class LocalResourceRegistry {
    public boolean ready;
    public final Map<String, String> resourceMap = new HashMap<>();
    public String rootDir = "";

    public boolean isReady() {
        return ready;
    }
}
