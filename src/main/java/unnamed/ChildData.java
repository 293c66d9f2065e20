/*
 * Parent-data value holding a single isTarget flag. modifyParentData returns this object itself in
 * place of the incoming parent data, and equality and hashing depend only on the flag.
 */
package unnamed;

public final class ChildData implements ParentDataSource {
    public boolean isTarget;

    @Override // unnamed.ParentDataSource
    public final Object modifyParentData(f91 density, Object parentData) {
        // getClass() throws NullPointerException for a null density before anything is returned.
        density.getClass();
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChildData)) {
            return false;
        }
        return this.isTarget == ((ChildData) other).isTarget;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, which stays consistent with equals.
        boolean target = this.isTarget;
        if (target) {
            return 1;
        }
        return target ? 1 : 0;
    }

    @Override
    public final String toString() {
        return StringUtils.appendClosing(new StringBuilder("ChildData(isTarget="), this.isTarget, ')');
    }
}
