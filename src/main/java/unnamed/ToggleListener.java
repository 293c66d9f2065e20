/*
 * Single callback that receives a boolean enabled state.
 */
package unnamed;

public interface ToggleListener {

    void onToggle(boolean enabled);
}
