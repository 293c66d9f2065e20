/*
 * Builds products by delegating to an inner factory and wrapping each result in a BoundedProduct
 * with a fixed count; two instances are equal only when the inner factory and the count both
 * match.
 */
package unnamed;

public final class BoundedFactory implements Factory {
    public final InnerFactory factory;
    public final int count;

    public BoundedFactory(InnerFactory inner, int n) {
        this.factory = inner;
        this.count = n;
    }

    @Override
    public final Product create(Request request) {
        // A null request throws NullPointerException here, before the inner factory runs.
        request.getClass();
        return new BoundedProduct(this.factory.create(request), this.count);
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof BoundedFactory) {
            BoundedFactory other = (BoundedFactory) object;
            if (other.factory.equals(this.factory) && other.count == this.count) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.factory.hashCode() * 31;
        int combined = (StringUtils.hashInt(this.count) + result) * 31;
        // Long.hashCode(0L) is 0, so the result is (factory hash * 31 + hashInt(count)) * 31.
        return Long.hashCode(0L) + combined;
    }
}
