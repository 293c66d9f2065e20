/*
 * Adds nothing to ParcelWrapperBase; the constructor only hands over the target.
 */
package unnamed;

public final class ResultWrapper2 extends ParcelWrapperBase
{

    public ResultWrapper2(ParcelWrapperTarget parcelwrappertarget)
    {
        super(parcelwrappertarget);
    }
}
