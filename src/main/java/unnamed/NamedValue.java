/*
 * Base for values that print as the name given at construction.
 */
package unnamed;

public abstract class NamedValue extends ValueBase {
    public final String name;

    @Override
    public final String toString() {
        return this.name;
    }

    public NamedValue(String str) {
        this.name = str;
    }
}
