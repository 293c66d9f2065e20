package unnamed;

/**
 * Stand-in for the protobuf encoder annotation's integer encoding (EncodedTag.intEncoding): how a
 * field's integers are written.
 */
public enum IntegerEncoding {
    DEFAULT
}
