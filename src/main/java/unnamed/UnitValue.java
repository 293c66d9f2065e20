/*
 * Value with no state: any two UnitValue objects are equal, and hashCode is a constant 0 to match.
 */
package unnamed;

public final class UnitValue {
	public static final UnitValue INSTANCE = new UnitValue();

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object != null) {
			Class c = object.getClass();
			if (UnitValue.class == c) {
				UnitValue other = (UnitValue) object;
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return 0;
	}
}
