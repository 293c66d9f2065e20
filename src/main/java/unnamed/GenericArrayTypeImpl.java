/*
 * A GenericArrayType holding just its component type. kind matters only in the constructor, where
 * kind 1 keeps the component as passed and every other kind canonicalizes it through Gson.
 * Equality, hashing, the component getter and the printed name behave the same for every kind.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final int kind;
    public final Type componentType;

    public GenericArrayTypeImpl(int kind, Type componentType) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.componentType = componentType;
                break;
            default:
                // requireNonNull throws NullPointerException for a null component before
                // canonicalization, so these kinds never hold null.
                this.componentType = com.google.gson.internal.$Gson$Types.canonicalize(Objects.requireNonNull(componentType));
                break;
        }
    }

    @Override
    public final boolean equals(Object o) {
        int kind = this.kind;
        boolean equal = false;
        // Every kind compares through Gson's $Gson$Types, which accepts any GenericArrayType, not
        // just this class.
        switch (kind) {
            case 0:
                // Two arrays with equal component types are equal whatever their kind, and
                // hashCode below depends only on the component type, keeping the two consistent
                // within this class.
                return o instanceof GenericArrayType && com.google.gson.internal.$Gson$Types.equals(this, (GenericArrayType) o) ? true : equal;
            default:
                return o instanceof GenericArrayType && com.google.gson.internal.$Gson$Types.equals(this, (GenericArrayType) o) ? true : equal;
        }
    }

    @Override
    public final Type getGenericComponentType() {
        switch (this.kind) {
            case 0:
                return this.componentType;
            default:
                return this.componentType;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // The hash is the component type's own hash with no extra mixing.
                return this.componentType.hashCode();
            default:
                return this.componentType.hashCode();
        }
    }

    @Override
    public final String toString() {
        int kind = this.kind;
        Type componentType = this.componentType;
        // The name is the component's type name plus "[]", built by Gson's $Gson$Types for every
        // kind.
        switch (kind) {
            case 0:
                return com.google.gson.internal.$Gson$Types.typeToString(componentType) + "[]";
            default:
                return com.google.gson.internal.$Gson$Types.typeToString(componentType) + "[]";
        }
    }
}
