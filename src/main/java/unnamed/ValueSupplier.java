/*
 * Single-method contract for anything that hands back a value as an untyped Object.
 */
package unnamed;

public interface ValueSupplier {

    public Object getValue();

}
