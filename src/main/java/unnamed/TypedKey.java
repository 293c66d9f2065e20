/*
 * Map key that pairs an owner, compared by identity, with a name, compared by value.
 */
package unnamed;

public final class TypedKey {
    public final TimePosition owner;

    public final String name;

    public TypedKey(TimePosition owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TypedKey) {
                TypedKey key = (TypedKey)other;
                // Two distinct owners that are equal by equals still give different keys.
                if (this.owner == key.owner && this.name.equals(key.name)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // identityHashCode pairs with the identity check in equals, so equal keys always get equal
        // hashes.
        return System.identityHashCode(this.owner) * 31 + this.name.hashCode();
    }
}
