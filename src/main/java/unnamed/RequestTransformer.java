/*
 * Declares one operation that turns a TransformRequest into a ResultFuture.
 */
package unnamed;

public interface RequestTransformer {

    ResultFuture transform(TransformRequest tsfm);
}
