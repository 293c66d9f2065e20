/*
 * Reads the value of one property from a given bean.
 */
package unnamed;

public interface ValueGetter {
    Object getValue(Object bean, PropertyMeta property);
}
