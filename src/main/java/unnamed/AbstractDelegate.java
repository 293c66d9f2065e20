/*
 * Abstract delegate whose subclasses must supply another BaseDelegate through resolve().
 */
package unnamed;

public abstract class AbstractDelegate extends BaseDelegate {
    public abstract BaseDelegate resolve();
}
