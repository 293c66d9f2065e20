/*
 * A Kotlin Function0 whose invoke returns an untyped Object.
 */
package unnamed;

public interface ResultSupplier extends kotlin.jvm.functions.Function0 {
    Object invoke();
}
