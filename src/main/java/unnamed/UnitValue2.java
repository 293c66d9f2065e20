package unnamed;

/**
 * Singleton value; all instances of this class are equal.
 */
public final class UnitValue2 extends UnitValueBase {

	/**
	 * The single instance of the unit value.
	 */
	public static final UnitValue2 INSTANCE = new UnitValue2();

	@Override
	public final boolean equals(Object obj) {
		return obj instanceof UnitValue2;
	}

	@Override
	public final int hashCode() {
		// The hash comes from the class, so it agrees with equals for every instance.
		return UnitValue2.class.hashCode();
	}
}
