/*
 * Supplies one untyped Object each time get is called.
 */
package unnamed;

public interface ValueSupplier2 {
    Object get();
}
