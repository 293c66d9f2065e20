/*
 * A marker interface that adds nothing to the raw Callable it extends.
 */
package unnamed;

import java.util.concurrent.Callable;

public interface CallableTask extends Callable {
}
