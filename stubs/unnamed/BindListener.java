package unnamed;

import java.util.List;

/**
 * Stand-in for a library internal that the merged classes reach under this name; only the members they call.
 */
public interface BindListener {
    void onBindItems(ItemHolder holder, List payloads);
}
