/*
 * Declares a single method that supplies an untyped value on demand.
 */
package unnamed;

public interface ValueSource{
    Object getValue();
}
