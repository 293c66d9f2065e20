/*
 * Callback with one method that takes no arguments, called when some work is done.
 */
package unnamed;

public interface DoneCallback {

	void onDone();
}
