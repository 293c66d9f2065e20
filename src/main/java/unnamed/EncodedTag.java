/*
 * Annotation that carries an integer tag and an integer encoding, which defaults to DEFAULT.
 */
package unnamed;

public @interface EncodedTag {
    int tag();
    IntegerEncoding intEncoding() default IntegerEncoding.DEFAULT;
}
