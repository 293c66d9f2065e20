/*
 * A single run method, with a shared CallbackImpl available as DEFAULT.
 */
package unnamed;

public interface Callback {
    CallbackImpl DEFAULT = new CallbackImpl(8);

    void run();
}
