/*
 * Adapter that only forwards its target to ParcelWriterBase's constructor.
 */
package unnamed;

public final class DelegatingAdapter extends ParcelWrapperBase {
    public DelegatingAdapter(ParcelWrapperTarget parcelWrapperTarget) {
        super(parcelWrapperTarget);
    }
}
