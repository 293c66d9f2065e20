/*
 * Adds nothing to ParcelWrapperBase; it only passes the target on to that constructor.
 */
package unnamed;

public final class ParcelWrapperOne extends ParcelWrapperBase {
    public ParcelWrapperOne(ParcelWrapperTarget target) {
        super(target);
    }
}
