/*
 * Adds nothing to ParcelWrapperBase; it only passes the target on to that constructor.
 */
package unnamed;

public final class ParcelWrapperTwo extends ParcelWrapperBase {
    public ParcelWrapperTwo(ParcelWrapperTarget target) {
        super(target);
    }
}
