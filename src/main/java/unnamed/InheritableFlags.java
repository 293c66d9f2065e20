/*
 * Immutable value object of five settings, compared field by field. Both constructors set enabled,
 * visible and lenient to true, and the fields are final, so two instances can differ only in mode
 * and strict. The no-argument form gives SecureMode.Inherit with strict true.
 */
package unnamed;

public final class InheritableFlags {
    public final boolean enabled;
    public final boolean visible;
    public final SecureMode mode;
    public final boolean strict;
    public final boolean lenient;

    public InheritableFlags() {
        this(SecureMode.Inherit, true);
    }

    public InheritableFlags(SecureMode mode, boolean strict) {
        this.enabled = true;
        this.visible = true;
        this.mode = mode;
        this.strict = strict;
        this.lenient = true;
    }

    public final boolean equals(Object object) {
        boolean bl = true;
        if (this == object) {
            return true;
        }
        if (!(object instanceof InheritableFlags)) {
            return false;
        }
        InheritableFlags inheritableFlags = (InheritableFlags)object;
        if (this.enabled != inheritableFlags.enabled || this.visible != inheritableFlags.visible || this.mode != inheritableFlags.mode || this.strict != inheritableFlags.strict || this.lenient != inheritableFlags.lenient) {
            bl = false;
        }
        return bl;
    }

    public final int hashCode() {
        // Folds the same five fields in order with a multiplier of 31 through
        // JsonUtils.combineBoolean, so instances that are equal under equals hash alike.
        int result = JsonUtils.combineBoolean(Boolean.hashCode(this.enabled) * 31, 31, this.visible);
        result = JsonUtils.combineBoolean((this.mode.hashCode() + result) * 31, 31, this.strict);
        return Boolean.hashCode(this.lenient) + result;
    }
}
