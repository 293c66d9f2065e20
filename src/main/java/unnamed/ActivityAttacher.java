/*
 * Single-method contract for binding an implementer to the given ComponentActivity.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public interface ActivityAttacher {
    void attachTo(ComponentActivity componentActivity);
}
