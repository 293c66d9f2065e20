package unnamed;

public final class DensityDelegate implements f91 {
    public DensityOwner densityOwner;
    public Holder context;
    /** The density in use, set to the default one when the delegate is made. */
    public f91 current;

    @Override
    public final float X1() {
        return this.densityOwner.getDensity().X1();
    }

    @Override
    public final float getDensity() {
        return this.densityOwner.getDensity().getDensity();
    }
}
