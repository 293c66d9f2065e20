package unnamed;

/**
 * Stand-in for a Compose modifier node that takes animated properties.
 */
public interface PropertySink {
    void applyValue(ValueSpec value);

    void applyStyle(StyleSpec style);

    void applyTransform(TransformSpec transform);
}
