package unnamed;

import java.util.List;

/**
 * Stand-in for a library internal that ListenerAdapter's merged library roles reach under this
 * name (no app screen uses it); only the members they call.
 */
public interface BindListener {
    void onBindItems(ItemHolder holder, List payloads);
}
