/*
 * Single-method source of a Value for callers that only read it.
 */
package unnamed;

public interface ResultProvider {
    Value getValue();
}
